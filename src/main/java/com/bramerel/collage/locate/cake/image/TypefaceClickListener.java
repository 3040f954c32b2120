/*
 * Click handler for Locate_Act's text dialog font tab. After highlighting typefaceIcon and closing
 * the keyboard, it leaves only fontGrid visible and binds it to a new FontAdapter over the
 * activity's fontPaths.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import com.bramerel.collage.FontAdapter;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's font tab: shows the font grid. */
class TypefaceClickListener implements View.OnClickListener {
	final Locate_Act activity;

	TypefaceClickListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		KeyboardClickListener.highlight(activity, activity.typefaceIcon);
		Locate_Act.hideKeyboard(activity, activity.textEditor);
		// Exactly one of the three panels ends up visible; the colour tabs hide fontGrid again in
		// the same way.
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.colorsContainer.setVisibility(View.GONE);
		activity.fontAdapter = new FontAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
