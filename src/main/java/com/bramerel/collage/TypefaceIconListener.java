/*
 * A click handler for StickerActivityPath1's font tab. It marks the tab, hides the keyboard, shows
 * only fontGrid of the three panels, and gives that grid a new adapter.
 */
package com.bramerel.collage;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's font tab: shows the font grid. */
class TypefaceIconListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    TypefaceIconListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        KeyboardIconListener.highlight(activity, activity.textFontIcon);
        StickerActivityPath1.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorsGrid.setVisibility(View.GONE);
        activity.colorsContainer.setVisibility(View.GONE);
        // A fresh FontAdapter over fontPaths is made on every tap, and the activity is its
        // callbacks target for chosen fonts.
        activity.fontAdapter = new FontAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
