/*
 * Switches StickerActivityPath1's sticker adapter to the vector set through selectOption; the tap
 * changes nothing else.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's vector icon: shows the vector stickers. */
class VectorTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    VectorTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.vectorStickers);
    }
}
