/*
 * Switches the activity's sticker grid to StickerData.loveStickers; stickerAdapter must exist
 * before the icon is tapped.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's love icon: shows the love stickers. */
class LoveClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    LoveClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.loveStickers);
    }
}
