/*
 * Swaps the editor's sticker grid to the emoji set by passing StickerData.emojiStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the emoji stickers in the sticker grid. */
class StickerEmojiClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerEmojiClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.emojiStickers);
	}
}
