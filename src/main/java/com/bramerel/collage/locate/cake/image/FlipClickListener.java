/*
 * Toggles the tapped photo's mirror state, redraws, then closes the options dialog.
 */
package com.bramerel.collage.locate.cake.image;

import android.app.Dialog;
import android.view.View;
import com.bramerel.collage.FlipDirection;
import com.bramerel.collage.StickerItem;

/** Mirrors the tapped photo left to right, or back, and closes the photo options. */
class FlipClickListener implements View.OnClickListener {
	final Locate_Act activity;
	final Dialog dialog;
	final Object item;

	FlipClickListener(Locate_Act activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View view) {
		StickerItem photo = (StickerItem) item;
		// A null direction means unflipped: null becomes FlipDirection.Aaadis and any non-null
		// value becomes null, so two taps restore the original.
		photo.setFlipDirection(photo.getFlipDirection() == null ? FlipDirection.Aaadis : null);
		activity.stickerView.invalidate();
		dialog.dismiss();
	}
}
