/*
 * Click handler for the landscape quote screen's delete button.
 */
package com.bramerel.collage.status;

import android.view.View;

class LandscapeDeleteClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeDeleteClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        // Hides the crop scroll panel, then deletes the selected item.
        this.landscape.cropScrollView.setVisibility(View.GONE);
        // Both cropScrollView and cropView are read from the screen at click time, so both must be
        // set before a click.
        this.landscape.cropView.deleteSelected();
    }
}
