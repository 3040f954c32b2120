/*
 * Has the StickerActivityPath1 sticker adapter select StickerData.foodStickers, so the grid
 * refills; this listener does not dismiss the dialog.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's food icon: shows the food stickers. */
class FoodTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    FoodTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.foodStickers);
    }
}
