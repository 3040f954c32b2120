package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's snap icon: shows the snap stickers. */
class SnapTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    SnapTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.snapStickers);
    }
}
