/*
 * Closes the strip and clears the canvas's selection, then has the editor capture the canvas and
 * save the bitmap; a null capture only shows a retry toast.
 */
package com.bramerel.collage.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

/** Hides the background strip and saves the picture: background, stickers and text. */
class CropSaveClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	CropSaveClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.cropOptionsScroll.setVisibility(View.GONE);
		// Deselected before capturing, so the picture is taken with no item selected.
		editor.cropView.deselect();
		Bitmap picture = editor.captureCropView();
		if (picture != null) {
			editor.saveCroppedBitmap(picture);
		} else {
			Toast.makeText(editor.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
		}
	}
}
