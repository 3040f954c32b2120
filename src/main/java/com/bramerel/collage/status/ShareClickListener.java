package com.bramerel.collage.status;

import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    ShareClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    /**
     * captureCropLayout runs twice: once for the null check, again for the bitmap passed to
     * saveCroppedImage. Any exception is caught and shown as "Saving Failed".
     */
    public void onClick(View v) {
        this.portrait.cropView.deselect();
        try {
            if (this.portrait.captureCropLayout() != null) {
                this.portrait.saveCroppedImage(this.portrait.captureCropLayout());
            } else {
                Toast.makeText(this.portrait.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.portrait.getApplicationContext(), "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
