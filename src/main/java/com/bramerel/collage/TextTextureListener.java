/*
 * A click handler for StickerActivityPath7's background tab. It marks the tab, hides the keyboard
 * and both grids, shows colorLayout, and fills backgroundColorGrid with a new ColorAdapter.
 */
package com.bramerel.collage;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's background tab: shows the background colours and their opacity bar. */
class TextTextureListener implements View.OnClickListener {
    final StickerActivityPath7 activity;

    TextTextureListener(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        KeyboardClickListener2.highlight(activity, activity.textTextureIcon);
        StickerActivityPath7.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.VISIBLE);
        // A plain ColorAdapter is used rather than TextColorAdapter, so swatch taps go through
        // ColorAdapter's own click handling instead of the text-colour override.
        activity.backgroundColorAdapter = new ColorAdapter(activity, R.layout.row_sticker_item, StickerData.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
