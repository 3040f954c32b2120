package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's emoji icon: shows the emoji stickers. */
class MessageClickListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    MessageClickListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.categoryA);
    }
}
