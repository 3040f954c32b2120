package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class CategoryGClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    CategoryGClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        // Switches the sticker adapter to the category G list. No other view changes here.
        this.portrait.stickerAdapter.selectOption(StickerData.bodyStickers);
    }
}
