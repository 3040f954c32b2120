/*
 * Switches the sticker adapter of StickerActivityPath7 to StickerData.bodyStickers; the grid
 * refills while the dialog stays where it is.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's body icon: shows the body stickers. */
class BodyClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    BodyClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.bodyStickers);
    }
}
