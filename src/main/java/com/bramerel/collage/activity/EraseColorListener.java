/*
 * Receives the result of a color picker: OK paints the erase screen's eraseLayout background with
 * the chosen color, and Cancel changes nothing.
 */
package com.bramerel.collage.activity;

import yuku.ambilwarna.AmbilWarnaDialog;

class EraseColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Activities_Erase eraseActivity;

	EraseColorListener(Activities_Erase activity) {
		this.eraseActivity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.eraseActivity.eraseLayout.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
