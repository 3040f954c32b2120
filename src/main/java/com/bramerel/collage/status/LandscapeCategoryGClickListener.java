package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Selects sticker option G in the landscape screen's sticker adapter when the view is clicked.
 */
class LandscapeCategoryGClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeCategoryGClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.stickerAdapter.selectOption(StickerData.bodyStickers);
    }
}
