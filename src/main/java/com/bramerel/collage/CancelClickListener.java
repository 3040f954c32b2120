/*
 * Dismisses only the dialog given at construction; the photo and the frame are left exactly as
 * they were.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

/** Closes the photo options. */
class CancelClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;
    /**
     * The photo-options dialog this button belongs to.
     */
    final Dialog dialog;

    CancelClickListener(StickerActivityPath4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
