/*
 * Swaps the editor's sticker grid to the snap set by passing StickerData.snapStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the snap stickers in the sticker grid. */
class StickerSnapClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerSnapClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.snapStickers);
	}
}
