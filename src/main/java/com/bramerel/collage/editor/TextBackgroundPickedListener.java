/*
 * Receives the colour picker's answer for the text box background.
 */
package com.bramerel.collage.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker of the text background: OK paints the background, cancel changes nothing. */
class TextBackgroundPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Activities_EditorLandscape editor;

	TextBackgroundPickedListener(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Kept in textBackgroundColor so the opacity bar can later reapply this hue with its own
		// alpha.
		editor.textBackgroundColor = color;
		editor.textEditor.setBackgroundColor(color);
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
