/*
 * Closes the background strip first so it is not left open behind the sticker dialog, then calls
 * the editor's showStickerDialog.
 */
package com.bramerel.collage.editor;

import android.view.View;

/** Hides the background strip and opens the sticker dialog. */
class CropStickerClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	CropStickerClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.cropOptionsScroll.setVisibility(View.GONE);
		editor.showStickerDialog();
	}
}
