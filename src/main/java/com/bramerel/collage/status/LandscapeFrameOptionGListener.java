package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Selects sticker option G in the landscape screen's sticker adapter when the view is clicked.
 */
class LandscapeFrameOptionGListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeFrameOptionGListener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.stickerAdapter.selectOption(StickerData.bodyStickers);
    }
}
