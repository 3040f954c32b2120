package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Selects sticker option H in the landscape screen's sticker adapter when the view is clicked.
 */
class LandscapeFrameOptionHListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeFrameOptionHListener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.stickerAdapter.selectOption(StickerData.comicStickers);
    }
}
