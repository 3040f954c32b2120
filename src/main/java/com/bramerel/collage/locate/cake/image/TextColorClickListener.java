/*
 * Switches the text dialog to its colour tab. It highlights that tab, hides the soft keyboard,
 * shows colorGrid while hiding fontGrid and colorsContainer, and gives colorGrid an adapter over
 * StickerData.colors.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.TextColorAdapter;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's colour tab: shows the text colour grid. */
class TextColorClickListener implements View.OnClickListener {
	final Locate_Act activity;

	TextColorClickListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		KeyboardClickListener.highlight(activity, activity.colorIcon);
		Locate_Act.hideKeyboard(activity, activity.textEditor);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.colorsContainer.setVisibility(View.GONE);
		// A new adapter is created on every tap and kept on the activity, replacing the previous
		// one.
		activity.textColorAdapter = new TextColorAdapter(activity, R.layout.row_sticker_item, StickerData.colors, activity);
		activity.colorGrid.setAdapter(activity.textColorAdapter);
	}
}
