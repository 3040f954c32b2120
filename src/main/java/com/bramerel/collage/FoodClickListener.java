/*
 * Points StickerActivityPath4's sticker adapter at StickerData.foodStickers, so the grid shows
 * that set; the dialog is not closed here.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's food icon: shows the food stickers. */
class FoodClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    FoodClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.foodStickers);
    }
}
