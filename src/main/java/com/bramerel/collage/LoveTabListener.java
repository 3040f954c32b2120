/*
 * Switches the activity's sticker grid to StickerData.loveStickers; stickerAdapter must exist
 * before the tab is tapped.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's love icon: shows the love stickers. */
class LoveTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    LoveTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.loveStickers);
    }
}
