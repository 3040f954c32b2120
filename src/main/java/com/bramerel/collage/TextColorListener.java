/*
 * A click handler for StickerActivityPath7's colour tab. It marks the tab, hides the keyboard,
 * leaves colorGrid as the only visible panel, and rebuilds that grid's adapter over
 * StickerData.colors.
 */
package com.bramerel.collage;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's colour tab: shows the text colour grid. */
class TextColorListener implements View.OnClickListener {
    final StickerActivityPath7 activity;

    TextColorListener(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        KeyboardClickListener2.highlight(activity, activity.textColorIcon);
        StickerActivityPath7.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.colorLayout.setVisibility(View.GONE);
        // The activity is handed in as EditorCallbacks, so a tapped swatch is sent to its
        // onTextColorSelected.
        activity.colorAdapter = new TextColorAdapter(activity, R.layout.row_sticker_item, StickerData.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
