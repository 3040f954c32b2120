/*
 * Reacts to the texture tab of the ring screen's text panel. It marks that tab, closes the soft
 * keyboard, swaps which colour grid is visible and gives the visible grid a new adapter. It only
 * writes fields of Ring_Act, so those views must already be bound before the first click.
 */
package com.bramerel.collage.ring;

import android.view.View;

import com.bramerel.collage.ColorAdapter;
import com.bramerel.collage.StickerData;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Marks the textures icon active and shows textColorGrid2 together with colorLayout, filled from
 * StickerData.colors through a ColorAdapter.
 */
class TextureTabClickListener implements View.OnClickListener {
    final Ring_Act activity;

    TextureTabClickListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        // Every tab icon is reset to image_text_14 and only the textures icon gets colors2, so
        // exactly one tab looks selected whichever tab was active before.
        activity.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesIcon.setBackgroundResource(R.color.colors2);
        activity.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        // Closing the keyboard of textEditor keeps it from covering the grids shown below.
        Ring_Act.hideKeyboard(activity, activity.textEditor);
        // The font grid and textColorGrid are hidden so only textColorGrid2 shows.
        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.textColorGrid2.setVisibility(View.VISIBLE);
        activity.colorLayout.setVisibility(View.VISIBLE);
        // A fresh ColorAdapter replaces colorAdapter on each click.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.row_sticker_item, StickerData.colors, activity);
        activity.textColorGrid2.setAdapter(activity.colorAdapter);
    }
}
