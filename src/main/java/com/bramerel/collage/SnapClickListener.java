package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's snap icon: shows the snap stickers. */
class SnapClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    SnapClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.snapStickers);
    }
}
