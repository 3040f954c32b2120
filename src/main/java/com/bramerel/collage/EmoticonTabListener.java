/*
 * Has the StickerActivityPath1 sticker adapter select StickerData.emoticonStickers, so the grid
 * refills; this listener does not dismiss the dialog.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's emoticon icon: shows the emoticon stickers. */
class EmoticonTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    EmoticonTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.emoticonStickers);
    }
}
