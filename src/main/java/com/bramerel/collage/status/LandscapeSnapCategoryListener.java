/*
 * Click handler for a landscape quote screen category button; it keeps only the screen reference
 * it was built with.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Selects the snap stickers in the landscape screen's sticker adapter. The other category
 * listeners differ only by their sticker set.
 */
class LandscapeSnapCategoryListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeSnapCategoryListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        // stickerAdapter is read on each click rather than stored here, so it must be set on the
        // screen before the first click.
        this.landscape.stickerAdapter.selectOption(StickerData.snapStickers);
    }
}
