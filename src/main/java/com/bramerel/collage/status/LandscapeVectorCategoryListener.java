/*
 * Click handler for a landscape quote screen category button, passing the vector sticker set to
 * that screen's sticker adapter.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class LandscapeVectorCategoryListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeVectorCategoryListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.stickerAdapter.selectOption(StickerData.vectorStickers);
    }
}
