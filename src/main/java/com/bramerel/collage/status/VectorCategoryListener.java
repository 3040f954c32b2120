package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Click handler for a category button on the portrait quote screen; it passes the vector sticker
 * set to that screen's adapter.
 */
class VectorCategoryListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    VectorCategoryListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        this.portrait.stickerAdapter.selectOption(StickerData.vectorStickers);
    }
}
