/*
 * Handles a click on the status editor's body category. It holds the portrait activity and reads
 * its stickerAdapter at click time, so that adapter must be set before any click.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class BodyCategoryListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    BodyCategoryListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        // Switches the sticker adapter to the body stickers. No other view changes here.
        this.portrait.stickerAdapter.selectOption(StickerData.bodyStickers);
    }
}
