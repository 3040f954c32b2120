/*
 * Points StickerActivityPath4's sticker adapter at StickerData.flowerStickers, so the grid shows
 * that set; the dialog is not closed here.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's flower icon: shows the flower stickers. */
class FlowerClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    FlowerClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.flowerStickers);
    }
}
