/*
 * Switches the sticker adapter of StickerActivityPath7 to StickerData.emoticonStickers; the grid
 * refills while the dialog stays where it is.
 */
package com.bramerel.collage;

import android.view.View;

/** The sticker dialog's emoticon icon: shows the emoticon stickers. */
class EmoticonClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    EmoticonClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.emoticonStickers);
    }
}
