/*
 * A click handler for StickerActivityPath7's font tab. It marks the tab, hides the keyboard, shows
 * fontGrid, hides colorGrid and colorLayout, and replaces the grid's adapter.
 */
package com.bramerel.collage;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's font tab: shows the font grid. */
class TypefaceClickListener2 implements View.OnClickListener {
    final StickerActivityPath7 activity;

    TypefaceClickListener2(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        KeyboardClickListener2.highlight(activity, activity.textTypefaceIcon);
        StickerActivityPath7.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        // The FontAdapter is rebuilt over the activity's current fontPaths on each tap, and the
        // activity receives its font picks as callbacks.
        activity.fontAdapter = new FontAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
