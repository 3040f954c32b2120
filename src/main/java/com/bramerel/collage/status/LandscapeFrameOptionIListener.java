package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class LandscapeFrameOptionIListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeFrameOptionIListener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.stickerAdapter.selectOption(StickerData.vectorStickers);
    }
}
