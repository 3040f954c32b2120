package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Selects sticker option B in the landscape screen's sticker adapter. The C to J listeners differ
 * only by option.
 */
class LandscapeFrameOptionBListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeFrameOptionBListener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.stickerAdapter.selectOption(StickerData.snapStickers);
    }
}
