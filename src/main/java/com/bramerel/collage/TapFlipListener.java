/*
 * A click handler that toggles the tapped photo's flip direction, redraws the sticker view so the
 * change shows, then closes the dialog.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

/** Mirrors the tapped photo left to right, or back, and closes the photo options. */
class TapFlipListener implements View.OnClickListener {
    final StickerActivityPath7 activity;
    final Dialog dialog;
    final Object item;

    TapFlipListener(StickerActivityPath7 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {
        StickerItem photo = (StickerItem) item;
        // A null direction becomes FlipDirection.Aaadis and any other value becomes null, so a
        // second tap restores the photo.
        photo.setFlipDirection(photo.getFlipDirection() == null ? FlipDirection.Aaadis : null);
        activity.stickerView.invalidate();
        dialog.dismiss();
    }
}
