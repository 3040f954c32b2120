/*
 * Swaps the editor's sticker grid to the love set by passing StickerData.loveStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the love stickers in the sticker grid. */
class StickerLoveClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerLoveClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.loveStickers);
	}
}
