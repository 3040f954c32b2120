/*
 * A click handler for StickerActivityPath4's background tab. It marks the tab, hides the keyboard,
 * fontGrid and colorGrid, shows colorRowLayout, and rebuilds backgroundColorGrid's adapter.
 */
package com.bramerel.collage;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's background tab: shows the background colours and their opacity bar. */
class TextureClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    TextureClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        KeyboardClickListener.highlight(activity, activity.texturesButton);
        StickerActivityPath4.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorRowLayout.setVisibility(View.VISIBLE);
        // This is a plain ColorAdapter, not TextColorAdapter, so a swatch tap uses ColorAdapter's
        // click handling and not the override that calls onTextColorSelected.
        activity.backgroundColorAdapter = new ColorAdapter(activity, R.layout.row_sticker_item, StickerData.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
