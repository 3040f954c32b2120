/*
 * Switches the sticker adapter of StickerActivityPath7 to StickerData.flowerStickers; the grid
 * refills while the dialog stays where it is.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's flower icon: shows the flower stickers. */
class FlowerClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    FlowerClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.flowerStickers);
    }
}
