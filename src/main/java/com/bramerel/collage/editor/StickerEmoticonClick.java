/*
 * Swaps the editor's sticker grid to the emoticon set by passing StickerData.emoticonStickers to
 * stickerAdapter.selectOption on each tap.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

/** Shows the emoticon stickers in the sticker grid. */
class StickerEmoticonClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	StickerEmoticonClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.stickerAdapter.selectOption(StickerData.emoticonStickers);
	}
}
