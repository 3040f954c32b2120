/*
 * A click handler for StickerActivityPath4's font tab. It marks the tab, hides the keyboard, shows
 * fontGrid while hiding both colour panels, and rebuilds the grid's adapter.
 */
package com.bramerel.collage;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's font tab: shows the font grid. */
class TypefaceClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    TypefaceClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        KeyboardClickListener.highlight(activity, activity.typefaceButton);
        StickerActivityPath4.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorRowLayout.setVisibility(View.GONE);
        // A new FontAdapter is built over fontPaths on every tap, with the activity as its
        // callbacks, so the grid reflects fontPaths as they are when tapped.
        activity.fontAdapter = new FontAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
