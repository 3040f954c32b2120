/*
 * Swaps the editor's sticker grid to the body set by passing StickerData.bodyStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the body stickers in the sticker grid. */
class StickerBodyClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerBodyClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.bodyStickers);
	}
}
