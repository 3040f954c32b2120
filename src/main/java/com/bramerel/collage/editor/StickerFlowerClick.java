/*
 * Swaps the editor's sticker grid to the flower set by passing StickerData.flowerStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the flower stickers in the sticker grid. */
class StickerFlowerClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerFlowerClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.flowerStickers);
	}
}
