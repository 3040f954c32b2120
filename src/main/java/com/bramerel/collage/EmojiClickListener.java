/*
 * Points StickerActivityPath4's sticker adapter at StickerData.emojiStickers, so the grid shows
 * that set; the dialog is not closed here.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's emoji icon: shows the emoji stickers. */
class EmojiClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    EmojiClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.emojiStickers);
    }
}
