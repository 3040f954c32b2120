/*
 * Swaps the editor's sticker grid to the extra set by passing StickerData.extraStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the extra stickers in the sticker grid. */
class StickerExtraClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerExtraClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.extraStickers);
	}
}
