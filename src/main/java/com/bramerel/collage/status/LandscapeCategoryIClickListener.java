package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class LandscapeCategoryIClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeCategoryIClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.stickerAdapter.selectOption(StickerData.vectorStickers);
    }
}
