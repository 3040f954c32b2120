/*
 * A click handler for StickerActivityPath1's background tab. It marks the tab, hides the keyboard
 * and the two grids, shows colorsContainer, and sets a new adapter on backgroundColorGrid.
 */
package com.bramerel.collage;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's background tab: shows the background colours and their opacity bar. */
class TextureIconListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    TextureIconListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        KeyboardIconListener.highlight(activity, activity.textureIcon);
        StickerActivityPath1.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorsGrid.setVisibility(View.GONE);
        activity.colorsContainer.setVisibility(View.VISIBLE);
        // Because this is the base ColorAdapter rather than TextColorAdapter, swatch taps follow
        // ColorAdapter's own handling, not the text-colour override.
        activity.backgroundColorAdapter = new ColorAdapter(activity, R.layout.row_sticker_item, StickerData.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
