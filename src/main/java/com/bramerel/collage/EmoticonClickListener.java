/*
 * Points StickerActivityPath4's sticker adapter at StickerData.emoticonStickers, so the grid shows
 * that set; the dialog is not closed here.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's emoticon icon: shows the emoticon stickers. */
class EmoticonClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    EmoticonClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.emoticonStickers);
    }
}
