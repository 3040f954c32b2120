/*
 * Applies the colour picker's choice as the text box background.
 */
package com.bramerel.collage.locate.cake.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker of the text background grid: colours the text's background. */
class BgColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Locate_Act activity;

	BgColorPickerListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Kept in textBgColor so the opacity bar can rebuild the background from this hue with a
		// new alpha.
		activity.textBgColor = color;
		activity.textEditor.setBackgroundColor(color);
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
