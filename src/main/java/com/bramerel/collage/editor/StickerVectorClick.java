/*
 * Swaps the editor's sticker grid to the vector set by passing StickerData.vectorStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the vector stickers in the sticker grid. */
class StickerVectorClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerVectorClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.vectorStickers);
	}
}
