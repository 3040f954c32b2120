/*
 * Switches StickerActivityPath7's sticker adapter to the vector set through selectOption; the tap
 * changes nothing else.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's vector icon: shows the vector stickers. */
class VectorClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    VectorClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.vectorStickers);
    }
}
