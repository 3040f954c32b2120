/*
 * Switches the sticker adapter of StickerActivityPath7 to StickerData.foodStickers; the grid
 * refills while the dialog stays where it is.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's food icon: shows the food stickers. */
class FoodClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    FoodClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.foodStickers);
    }
}
