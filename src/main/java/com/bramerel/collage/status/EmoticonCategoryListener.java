/*
 * Handles a click on the status editor's emoticon category. It holds the portrait activity and
 * reads its stickerAdapter at click time, so that adapter must exist before any click.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class EmoticonCategoryListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    EmoticonCategoryListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        // Switches the sticker adapter to the emoticon stickers. No other view changes here.
        this.portrait.stickerAdapter.selectOption(StickerData.emoticonStickers);
    }
}
