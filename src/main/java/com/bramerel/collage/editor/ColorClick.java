/*
 * The text dialog's colour tab highlights itself, hides the keyboard, shows only the colour grid
 * among the dialog's panels, and fills that grid with the preset colours in StickerData.colors.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.TextColorAdapter;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The colour tab: shows the text colours. */
class ColorClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	ColorClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.keyboardIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.typefaceIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.colorIcon.setBackgroundResource(R.color.colors2);
		editor.texturesIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.alignIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.doneIcon.setBackgroundResource(R.drawable.image_text_14);
		Activities_EditorLandscape.hideKeyboard(editor, editor.textEditor);
		// The font grid, palette grid and colours layout are hidden, so only one panel shows under
		// the text box.
		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.VISIBLE);
		editor.paletteGrid.setVisibility(View.GONE);
		editor.colorsLayout.setVisibility(View.GONE);
		// A new adapter is made on every tap and stored on the editor, replacing the previous one.
		editor.textColorAdapter = new TextColorAdapter(editor, R.layout.row_sticker_item, StickerData.colors, editor);
		editor.colorGrid.setAdapter(editor.textColorAdapter);
	}
}
