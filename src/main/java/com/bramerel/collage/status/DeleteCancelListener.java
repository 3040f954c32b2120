/*
 * Handles the No button of the double-tap delete dialog by cancelling the dialog and leaving the
 * selection untouched.
 */
package com.bramerel.collage.status;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DoubleTapDeleteListener listener;

    DeleteCancelListener(DoubleTapDeleteListener listener) {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
