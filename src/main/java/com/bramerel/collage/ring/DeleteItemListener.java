/*
 * Positive button of Ring_Act's delete question. It removes the stored item from stickerView's
 * item list and invalidates the view so it redraws without it; "No" has no listener.
 */
package com.bramerel.collage.ring;

import android.content.DialogInterface;

/** "Yes" of the delete question: takes the tapped sticker or text off the ring. */
class DeleteItemListener implements DialogInterface.OnClickListener {
    final Ring_Act activity;
    final Object item;

    DeleteItemListener(Ring_Act act, Object item) {
        activity = act;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.stickerView.getItems().remove(item);
        activity.stickerView.invalidate();
    }
}
