/*
 * Switches the text editor's tool panel to the font tab. It highlights that tab and gives the
 * other five icons the plain drawable, hides the soft keyboard, shows fontGrid while hiding
 * colorGrid, paletteGrid and colorsLayout, then fills fontGrid from editor.fontAssetPaths.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.FontAdapter;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The font tab: shows a sample of each font. */
class TypefaceClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	TypefaceClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.keyboardIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.typefaceIcon.setBackgroundResource(R.color.colors2);
		editor.colorIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.texturesIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.alignIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.doneIcon.setBackgroundResource(R.drawable.image_text_14);
		Activities_EditorLandscape.hideKeyboard(editor, editor.textEditor);
		editor.fontGrid.setVisibility(View.VISIBLE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.paletteGrid.setVisibility(View.GONE);
		editor.colorsLayout.setVisibility(View.GONE);
		// A fresh FontAdapter is built on every tap, so fontAssetPaths must already be filled
		// before this tab is used.
		editor.fontAdapter = new FontAdapter(editor, R.layout.row_grid_font, editor.fontAssetPaths, editor);
		editor.fontGrid.setAdapter(editor.fontAdapter);
	}
}
