/*
 * Switches the sticker adapter of StickerActivityPath7 to StickerData.extraStickers; the grid
 * refills while the dialog stays where it is.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's extra icon: shows the extra stickers. */
class ExtraClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    ExtraClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.extraStickers);
    }
}
