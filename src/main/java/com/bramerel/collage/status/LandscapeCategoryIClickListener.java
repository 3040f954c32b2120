package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class LandscapeCategoryIClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeCategoryIClickListener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.stickerAdapter.selectOption(StickerData.categoryI);
    }
}
