package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class CategoryEClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    CategoryEClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        // Switches the sticker adapter to the category E list. No other view changes here.
        this.portrait.stickerAdapter.selectOption(StickerData.foodStickers);
    }
}
