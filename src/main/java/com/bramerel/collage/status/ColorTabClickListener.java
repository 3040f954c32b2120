/*
 * Handles the colour tab of the status editor's text panel. It resets the tab icons, closes the
 * keyboard, and leaves textColorGrid as the only visible text grid. It then fills that grid with a
 * new TextColorAdapter. The adapter is also stored in textColorAdapter, so other code that reads
 * that field sees the new one.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.TextColorAdapter;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Shows the text colour grid, filled with stickers through TextColorAdapter. Hides the font grid,
 * the second colour grid and the colour panel.
 */
class ColorTabClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    ColorTabClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View v) {
        // All six tab icons are set on each click, not only the one that was active, so the
        // handler needn't know which tab came before.
        this.portrait.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        // Only the colour icon gets the colors2 background, marking it as the selected tab.
        this.portrait.textColorIcon.setBackgroundResource(R.color.colors2);
        this.portrait.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        Activities_QuotesPortrait.hideKeyboard(this.portrait, this.portrait.textEditor);
        this.portrait.textFontGrid.setVisibility(View.GONE);
        this.portrait.textColorGrid.setVisibility(View.VISIBLE);
        // Hiding both textColors2Grid and its panel keeps the two colour grids from showing at the
        // same time.
        this.portrait.textColors2Grid.setVisibility(View.GONE);
        this.portrait.textColors2Panel.setVisibility(View.GONE);
        // Rebuilt on every click, so the grid always starts from a fresh adapter.
        this.portrait.textColorAdapter = new TextColorAdapter(this.portrait, R.layout.row_sticker_item, StickerData.colors, this.portrait);
        this.portrait.textColorGrid.setAdapter(this.portrait.textColorAdapter);
    }
}
