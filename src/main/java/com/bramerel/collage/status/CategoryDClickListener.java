package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class CategoryDClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    CategoryDClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        // Switches the sticker adapter to the category D list. No other view changes here.
        this.portrait.stickerAdapter.selectOption(StickerData.emoticonStickers);
    }
}
