/*
 * Cancels the confirmation dialog on the negative button and leaves the frame's items untouched.
 */
package com.bramerel.collage;

import android.app.Activity;
import android.content.DialogInterface;

/** "No" to deleting: keeps the item. */
class DeleteCancelListener implements DialogInterface.OnClickListener {
    final Activity activity;

    DeleteCancelListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // cancel also runs any cancel listener the dialog has, which dismiss would not.
        dialog.cancel();
    }
}
