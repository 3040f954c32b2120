package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class CategoryHClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    CategoryHClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        // Switches the sticker adapter to the category H list. No other view changes here.
        this.portrait.stickerAdapter.selectOption(StickerData.comicStickers);
    }
}
