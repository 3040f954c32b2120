/*
 * Click handler for one of the landscape quote screen's category buttons, holding no state but
 * that screen.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Selects the food stickers in the landscape screen's sticker adapter when the view is clicked.
 */
class LandscapeFoodCategoryListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeFoodCategoryListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        // The adapter is read at click time, so the screen's stickerAdapter must be set before the
        // first click.
        this.landscape.stickerAdapter.selectOption(StickerData.foodStickers);
    }
}
