package com.bramerel.collage;

import android.content.DialogInterface;

/** "Yes" to deleting: takes the sticker or text off the frame. */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final StickerActivityPath1 activity;
    final Object item;

    DeleteConfirmListener(StickerActivityPath1 activity, Object item) {
        this.activity = activity;
        this.item = item;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.stickerView.getItems().remove(item);
        activity.stickerView.invalidate();
    }
}
