/*
 * A click handler for the photo options dialog: a tap only dismisses the dialog it was given,
 * leaving the photo and frame unchanged.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

/** Closes the photo options. */
class TapCancelListener implements View.OnClickListener {
    final StickerActivityPath7 activity;
    final Dialog dialog;

    TapCancelListener(StickerActivityPath7 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
