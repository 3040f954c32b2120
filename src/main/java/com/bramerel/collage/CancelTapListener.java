/*
 * Closes the photo-options dialog given at construction and nothing else, so the photo and the
 * frame stay unchanged.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

/** Closes the photo options. */
class CancelTapListener implements View.OnClickListener {
    final StickerActivityPath1 activity;
    /**
     * The photo-options dialog that holds this button.
     */
    final Dialog dialog;

    CancelTapListener(StickerActivityPath1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
