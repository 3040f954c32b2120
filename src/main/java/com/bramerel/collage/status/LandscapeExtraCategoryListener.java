/*
 * Click handler for one of the landscape quote screen's category buttons, holding no state but
 * that screen.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Selects the extra stickers in the landscape screen's sticker adapter when the view is clicked.
 */
class LandscapeExtraCategoryListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeExtraCategoryListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        // The adapter is read at click time, so the screen's stickerAdapter must be set before the
        // first click arrives.
        this.landscape.stickerAdapter.selectOption(StickerData.extraStickers);
    }
}
