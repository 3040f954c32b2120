/*
 * Switches the sticker adapter of StickerActivityPath7 to StickerData.emojiStickers; the grid
 * refills while the dialog stays where it is.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's emoji icon: shows the emoji stickers. */
class EmojiClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    EmojiClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.emojiStickers);
    }
}
