/*
 * Switches the sticker adapter of StickerActivityPath7 to StickerData.comicStickers; the grid
 * refills while the dialog stays where it is.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's comic icon: shows the comic stickers. */
class ComicClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    ComicClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.comicStickers);
    }
}
