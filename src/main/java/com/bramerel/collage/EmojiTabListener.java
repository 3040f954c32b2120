/*
 * Has the StickerActivityPath1 sticker adapter select StickerData.emojiStickers, so the grid
 * refills; this listener does not dismiss the dialog.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's emoji icon: shows the emoji stickers. */
class EmojiTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    EmojiTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.emojiStickers);
    }
}
