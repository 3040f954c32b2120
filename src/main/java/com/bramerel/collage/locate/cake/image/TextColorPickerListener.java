/*
 * Sets the picked colour on the text editor's text when OK is pressed; no copy is kept on the
 * activity, and cancel changes nothing.
 */
package com.bramerel.collage.locate.cake.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker of the text colour grid: colours the text. */
class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Locate_Act activity;

	TextColorPickerListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textEditor.setTextColor(color);
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
