/*
 * Click handler for a category button on the portrait quote screen; it passes the food sticker set
 * to that screen's sticker adapter.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class FoodCategoryListener implements View.OnClickListener {
    /**
     * stickerAdapter is read on every click, not at construction, so it must be set before the
     * first click.
     */
    final Activities_QuotesPortrait portrait;

    FoodCategoryListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        // Switches the sticker adapter to the food stickers. No other view changes here.
        this.portrait.stickerAdapter.selectOption(StickerData.foodStickers);
    }
}
