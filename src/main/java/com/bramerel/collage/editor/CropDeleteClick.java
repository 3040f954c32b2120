/*
 * A double tap on the canvas asks first, but this button closes the strip and calls the canvas's
 * deleteSelected directly.
 */
package com.bramerel.collage.editor;

import android.view.View;

/** Hides the background strip and deletes the selected item at once, without asking. */
class CropDeleteClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	CropDeleteClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.cropOptionsScroll.setVisibility(View.GONE);
		editor.cropView.deleteSelected();
	}
}
