/*
 * Has the StickerActivityPath1 sticker adapter select StickerData.flowerStickers, so the grid
 * refills; this listener does not dismiss the dialog.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's flower icon: shows the flower stickers. */
class FlowerTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    FlowerTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.flowerStickers);
    }
}
