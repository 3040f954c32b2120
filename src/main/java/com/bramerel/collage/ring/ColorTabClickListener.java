/*
 * Color tab of Ring_Act's text dialog. It repaints all six tab icons so only the colour icon looks
 * selected, then closes the keyboard. It makes textColorGrid the only visible panel and binds it
 * to a new TextColorAdapter with the activity as its callback.
 */
package com.bramerel.collage.ring;

import android.view.View;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.TextColorAdapter;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Marks the color icon active and shows textColorGrid alone; the font grid, textColorGrid2 and
 * colorLayout are hidden.
 */
class ColorTabClickListener implements View.OnClickListener {
    final Ring_Act activity;

    ColorTabClickListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        // Every icon is reset on each click, not just the previous one, so the highlight is right
        // whichever tab was active before.
        activity.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorIcon.setBackgroundResource(R.color.colors2);
        activity.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        Ring_Act.hideKeyboard(activity, activity.textEditor);
        // Each tab sets all four panels, so exactly one ends up visible whatever was shown before.
        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid2.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        // Same row layout and StickerData.colors as the textures tab, but through a new
        // TextColorAdapter on textColorGrid.
        activity.textColorAdapter = new TextColorAdapter(activity, R.layout.row_sticker_item, StickerData.colors, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
