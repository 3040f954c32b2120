/*
 * Comic category button of Ring_Act's sticker dialog. The click calls selectOption on the adapter
 * already in the grid, so no new adapter or dialog is created.
 */
package com.bramerel.collage.ring;

import android.view.View;

import com.bramerel.collage.StickerData;

/**
 * Applies StickerData.comicStickers; stickerAdapter is read on each click, so it must be set first.
 */
class ComicCategoryListener implements View.OnClickListener {
    final Ring_Act activity;

    ComicCategoryListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.selectOption(StickerData.comicStickers);
    }
}
