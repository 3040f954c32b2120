/*
 * Points StickerActivityPath4's sticker adapter at StickerData.bodyStickers, so the grid shows
 * that set; the dialog is not closed here.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's body icon: shows the body stickers. */
class BodyClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    BodyClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.bodyStickers);
    }
}
