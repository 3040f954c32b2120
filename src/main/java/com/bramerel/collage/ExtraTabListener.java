/*
 * Has the StickerActivityPath1 sticker adapter select StickerData.extraStickers, so the grid
 * refills; this listener does not dismiss the dialog.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's extra icon: shows the extra stickers. */
class ExtraTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    ExtraTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.extraStickers);
    }
}
