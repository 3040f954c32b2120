/*
 * Swaps the editor's sticker grid to the comic set by passing StickerData.comicStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the comic stickers in the sticker grid. */
class StickerComicClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerComicClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.comicStickers);
	}
}
