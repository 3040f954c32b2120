/*
 * Hands the tap to the editor's showSavedImagesDialog; everything the dialog shows and does lives
 * in the editor.
 */
package com.bramerel.collage.editor;

import android.view.View;

/** Opens the dialog of the saved images. */
class CropSavedImagesClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	CropSavedImagesClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.showSavedImagesDialog();
	}
}
