/*
 * On the positive button, removes one item from a sticker view's item list and redraws. The two
 * shorter constructors take the view from either activity type.
 */
package com.bramerel.collage;

import android.app.Activity;
import android.content.DialogInterface;

/** "Yes" to deleting: takes the sticker or text off the frame. */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final StickerViewPath1 stickerView;
    final Object item;

    DeleteConfirmListener(StickerActivityPath1 activity, Object item) {
        this(activity, activity.stickerView, item);
    }

    DeleteConfirmListener(StickerActivityPath7 activity, Object item) {
        this(activity, activity.stickerView, item);
    }

    DeleteConfirmListener(Activity activity, StickerViewPath1 stickerView, Object item) {
        this.activity = activity;
        this.stickerView = stickerView;
        this.item = item;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Removal matches the item with equals; if the item is already gone, the list stays as it
        // is and the view just redraws unchanged.
        stickerView.getItems().remove(item);
        // Without invalidate, the removed item stays on screen until something else redraws the
        // view.
        stickerView.invalidate();
    }
}
