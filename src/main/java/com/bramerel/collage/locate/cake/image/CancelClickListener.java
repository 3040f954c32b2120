/*
 * Dismisses only the dialog it was built with when tapped, leaving the frame's photos and stickers
 * exactly as they were.
 */
package com.bramerel.collage.locate.cake.image;

import android.app.Dialog;
import android.view.View;

/** Closes the photo options. */
class CancelClickListener implements View.OnClickListener {
	final Locate_Act activity;
	final Dialog dialog;

	CancelClickListener(Locate_Act activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
	}
}
