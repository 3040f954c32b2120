/*
 * Points StickerActivityPath4's sticker adapter at StickerData.comicStickers, so the grid shows
 * that set; the dialog is not closed here.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's comic icon: shows the comic stickers. */
class ComicClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    ComicClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.comicStickers);
    }
}
