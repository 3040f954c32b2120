/*
 * Click handler for Locate_Act's text dialog background tab. It highlights texturesIcon, closes
 * the keyboard and makes colorsContainer the only visible panel. It then binds a new ColorAdapter
 * over StickerData.colors to colorGrid2.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import com.bramerel.collage.ColorAdapter;
import com.bramerel.collage.StickerData;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's background tab: shows the background colours and their opacity bar. */
class TextureClickListener implements View.OnClickListener {
	final Locate_Act activity;

	TextureClickListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		KeyboardClickListener.highlight(activity, activity.texturesIcon);
		Locate_Act.hideKeyboard(activity, activity.textEditor);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.colorsContainer.setVisibility(View.VISIBLE);
		// A new adapter is built on every click, so the grid starts from the full colour list each
		// time and the activity's colorAdapter field always refers to the one on screen.
		activity.colorAdapter = new ColorAdapter(activity, R.layout.row_sticker_item, StickerData.colors, activity);
		activity.colorGrid2.setAdapter(activity.colorAdapter);
	}
}
