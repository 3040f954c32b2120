/*
 * Has the StickerActivityPath1 sticker adapter select StickerData.bodyStickers, so the grid
 * refills; this listener does not dismiss the dialog.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's body icon: shows the body stickers. */
class BodyTabListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    BodyTabListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.bodyStickers);
    }
}
