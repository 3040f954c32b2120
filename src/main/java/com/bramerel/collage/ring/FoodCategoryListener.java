/*
 * Food category button in Ring_Act's sticker dialog. selectOption on the shared adapter switches
 * the grid to the food list, and the dialog stays open for a pick.
 */
package com.bramerel.collage.ring;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Applies StickerData.foodStickers; stickerAdapter is read on each click, so it must be set first.
 */
class FoodCategoryListener implements View.OnClickListener {
    final Ring_Act activity;

    FoodCategoryListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.foodStickers);
    }
}
