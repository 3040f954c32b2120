/*
 * Sets the picked colour directly on the editor's text; unlike the background picker, it stores no
 * copy of the colour on the editor.
 */
package com.bramerel.collage.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker of the text colour: OK colours the text, cancel changes nothing. */
class TextColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Activities_EditorLandscape editor;

	TextColorPickedListener(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		editor.textEditor.setTextColor(color);
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
