/*
 * Points StickerActivityPath4's sticker adapter at StickerData.extraStickers, so the grid shows
 * that set; the dialog is not closed here.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's extra icon: shows the extra stickers. */
class ExtraClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    ExtraClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.extraStickers);
    }
}
