/*
 * Opens the colour picker seeded with the current colour of the eraser layout's background, and
 * hands the result to an EraseColorListener.
 */
package com.bramerel.collage.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Background: the colour picker, starting at the eraser's background colour. */
class EraseBackgroundClickListener implements View.OnClickListener {
	final Activities_Erase eraseActivity;

	EraseBackgroundClickListener(Activities_Erase activity) {
		this.eraseActivity = activity;
	}

	@Override
	public void onClick(View v) {
		// The background must be a ColorDrawable for this cast to hold.
		int color = ((ColorDrawable) eraseActivity.eraseLayout.getBackground()).getColor();
		new AmbilWarnaDialog(eraseActivity, color, false, new EraseColorListener(eraseActivity)).show();
	}
}
