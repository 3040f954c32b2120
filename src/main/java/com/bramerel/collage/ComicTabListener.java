/*
 * Has the StickerActivityPath1 sticker adapter select StickerData.comicStickers, so the grid
 * refills; this listener does not dismiss the dialog.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's comic icon: shows the comic stickers. */
class ComicTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    ComicTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.comicStickers);
    }
}
