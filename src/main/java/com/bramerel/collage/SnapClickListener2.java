package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's snap icon: shows the snap stickers. */
class SnapClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    SnapClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.snapStickers);
    }
}
