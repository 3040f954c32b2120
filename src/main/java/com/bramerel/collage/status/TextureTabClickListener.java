/*
 * Click handler for one tab of the portrait screen's text editor; it works only through fields of
 * the screen it holds: the six tab icons, the font, colour and colors2 grids, the colors2 panel
 * and the colorAdapter field.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.ColorAdapter;
import com.bramerel.collage.StickerData;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Shows the background colour grid in the second colour panel. The textures icon gets the colors2 background
 * as the active tab, and the other icons are reset.
 */
class TextureTabClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    TextureTabClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View v) {
        // All six icons are set on every click, so whichever tab was active before loses its
        // highlight, whatever it was.
        this.portrait.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTexturesIcon.setBackgroundResource(R.color.colors2);
        this.portrait.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        // The keyboard is hidden first so it does not cover the grid shown next.
        Activities_QuotesPortrait.hideKeyboard(this.portrait, this.portrait.textEditor);
        // Of the three grids this handler controls, only colors2 is left visible, and its panel is
        // shown with it.
        this.portrait.textFontGrid.setVisibility(View.GONE);
        this.portrait.textColorGrid.setVisibility(View.GONE);
        this.portrait.textColors2Grid.setVisibility(View.VISIBLE);
        this.portrait.textColors2Panel.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and replaces the previous one.
        this.portrait.colorAdapter = new ColorAdapter(this.portrait, R.layout.row_sticker_item, StickerData.colors, this.portrait);
        // The grid gets the adapter just stored in colorAdapter, so after a click the field and
        // the grid's adapter are the same object.
        this.portrait.textColors2Grid.setAdapter(this.portrait.colorAdapter);
    }
}
