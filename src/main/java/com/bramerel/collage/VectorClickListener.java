/*
 * Switches StickerActivityPath4's sticker adapter to the vector set through selectOption; the tap
 * changes nothing else.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's vector icon: shows the vector stickers. */
class VectorClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    VectorClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.vectorStickers);
    }
}
