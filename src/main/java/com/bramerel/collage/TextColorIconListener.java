/*
 * A click handler for StickerActivityPath1's colour tab. It marks the tab and hides the keyboard,
 * hides fontGrid and colorsContainer, shows colorsGrid, and gives that grid a new adapter on every
 * tap.
 */
package com.bramerel.collage;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's colour tab: shows the text colour grid. */
class TextColorIconListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    TextColorIconListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        KeyboardIconListener.highlight(activity, activity.textColorIcon);
        StickerActivityPath1.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorsGrid.setVisibility(View.VISIBLE);
        activity.colorsContainer.setVisibility(View.GONE);
        // The activity serves as the adapter's EditorCallbacks, so tapping a swatch calls its
        // onTextColorSelected with the colour.
        activity.colorAdapter = new TextColorAdapter(activity, R.layout.row_sticker_item, StickerData.colors, activity);
        activity.colorsGrid.setAdapter(activity.colorAdapter);
    }
}
