/*
 * Swaps the editor's sticker grid to the food set by passing StickerData.foodStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the food stickers in the sticker grid. */
class StickerFoodClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerFoodClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.foodStickers);
	}
}
