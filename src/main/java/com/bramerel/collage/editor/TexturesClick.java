/*
 * Switches the text editor's tool panel to the background tab. It highlights that tab and gives
 * the other five the plain drawable, hides the soft keyboard, hides fontGrid and colorGrid, shows
 * paletteGrid together with colorsLayout, and fills paletteGrid with a new adapter over
 * StickerData.colors.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.ColorAdapter;
import com.bramerel.collage.StickerData;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The background tab: shows the background colours and the opacity bar. */
class TexturesClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	TexturesClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.keyboardIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.typefaceIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.colorIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.texturesIcon.setBackgroundResource(R.color.colors2);
		editor.alignIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.doneIcon.setBackgroundResource(R.drawable.image_text_14);
		Activities_EditorLandscape.hideKeyboard(editor, editor.textEditor);
		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.paletteGrid.setVisibility(View.VISIBLE);
		editor.colorsLayout.setVisibility(View.VISIBLE);
		// A new ColorAdapter is built on every tap and kept on the editor, replacing whatever
		// adapter was there before.
		editor.paletteAdapter = new ColorAdapter(editor, R.layout.row_sticker_item, StickerData.colors, editor);
		editor.paletteGrid.setAdapter(editor.paletteAdapter);
	}
}
