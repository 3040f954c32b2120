/*
 * Toggles a photo between unflipped (null) and Aaadis, redraws StickerActivityPath4's sticker
 * view, then closes the options dialog.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

/** Mirrors the tapped photo left to right, or back, and closes the photo options. */
class FlipClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;
    final Dialog dialog;
    final Object item;

    FlipClickListener(StickerActivityPath4 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {
        StickerItem photo = (StickerItem) item;
        // Any non-null direction, Ubhais included, is cleared to null; only null becomes Aaadis.
        photo.setFlipDirection(photo.getFlipDirection() == null ? FlipDirection.Aaadis : null);
        // invalidate makes the sticker view redraw the photo with its new direction before the
        // dialog goes.
        activity.stickerView.invalidate();
        dialog.dismiss();
    }
}
