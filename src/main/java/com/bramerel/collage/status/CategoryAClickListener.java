package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class CategoryAClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    CategoryAClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        // Switches the sticker adapter to the category A list. No other view changes here.
        this.portrait.stickerAdapter.selectOption(StickerData.emojiStickers);
    }
}
