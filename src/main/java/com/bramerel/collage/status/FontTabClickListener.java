/*
 * Switches the text tools to the font tab. It highlights the typeface icon alone, hides the
 * keyboard and both colour grids, then shows the font grid and fills it with a new FontAdapter
 * over fontPaths.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.FontAdapter;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class FontTabClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    FontTabClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View v) {
        // Five icons get the image_text_14 background and textTypefaceIcon alone gets colors2,
        // which marks it as the chosen tab.
        this.portrait.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTypefaceIcon.setBackgroundResource(R.color.colors2);
        this.portrait.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        Activities_QuotesPortrait.hideKeyboard(this.portrait, this.portrait.textEditor);
        this.portrait.textFontGrid.setVisibility(View.VISIBLE);
        this.portrait.textColorGrid.setVisibility(View.GONE);
        this.portrait.textColors2Grid.setVisibility(View.GONE);
        this.portrait.textColors2Panel.setVisibility(View.GONE);
        // A fresh adapter is built on every click and replaces textFontAdapter, so no state from
        // an earlier adapter is kept.
        this.portrait.textFontAdapter = new FontAdapter(this.portrait, R.layout.row_grid_font, this.portrait.fontPaths, this.portrait);
        this.portrait.textFontGrid.setAdapter(this.portrait.textFontAdapter);
    }
}
