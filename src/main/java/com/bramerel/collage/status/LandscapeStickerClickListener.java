/*
 * Click handler for the landscape quote screen's sticker button; the dialog itself is left to the
 * screen, so this listener keeps no state beyond it.
 */
package com.bramerel.collage.status;

import android.view.View;

class LandscapeStickerClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeStickerClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        // Hides the crop scroll panel before showing the sticker dialog.
        this.landscape.cropScrollView.setVisibility(View.GONE);
        this.landscape.showStickerDialog();
    }
}
