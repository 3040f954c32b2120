/*
 * Deletes the crop view's selected item when Yes is pressed in the double-tap delete dialog.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DoubleTapDeleteListener listener;

    DeleteConfirmListener(DoubleTapDeleteListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        // Any exception from the delete is caught and dropped with no message.
        try {
            this.listener.portrait.cropView.deleteSelected();
        } catch (Exception e) {
        }
    }
}
