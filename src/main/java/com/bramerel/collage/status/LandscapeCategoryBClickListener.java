package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Selects sticker option B in the landscape screen's sticker adapter. The C to J listeners differ
 * only by option.
 */
class LandscapeCategoryBClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeCategoryBClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.stickerAdapter.selectOption(StickerData.snapStickers);
    }
}
