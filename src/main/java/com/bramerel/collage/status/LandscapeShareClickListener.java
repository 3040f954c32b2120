/*
 * On click, deselects the landscape crop view, captures its crop layout and hands the bitmap to
 * saveCroppedImage, with toasts covering the failure paths.
 */
package com.bramerel.collage.status;

import android.view.View;
import android.widget.Toast;

class LandscapeShareClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeShareClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        // A null capture only shows a retry toast. Any exception while
        // capturing or saving shows the failure toast.
        this.landscape.cropView.deselect();
        try {
            if (this.landscape.captureCropLayout() != null) {
                // captureCropLayout is called again here, so the saved bitmap is a second capture,
                // not the one tested for null above.
                Activities_QuotesLandscape.saveCroppedImage(this.landscape, this.landscape.captureCropLayout());
            } else {
                Toast.makeText(this.landscape.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            Toast.makeText(this.landscape.getApplicationContext(), "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
