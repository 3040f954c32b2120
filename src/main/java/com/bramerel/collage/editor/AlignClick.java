/*
 * The text dialog's align tab marks itself active in the tab strip and cycles alignMode through 1
 * centre, 2 left and 3 right, setting the text box's gravity and the tab icon to match.
 */
package com.bramerel.collage.editor;

import android.view.Gravity;
import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The align tab: each tap moves the text from centre to left, to right, and back to centre. */
class AlignClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	AlignClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		// Every tab gets the same inactive background and only this one gets the highlight colour,
		// so exactly one tab looks selected.
		editor.keyboardIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.typefaceIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.colorIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.texturesIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.alignIcon.setBackgroundResource(R.color.colors2);
		editor.doneIcon.setBackgroundResource(R.drawable.image_text_14);
		if (editor.alignMode == 1) {
			editor.alignMode = 2;
			editor.textEditor.setGravity(Gravity.LEFT);
			editor.alignIcon.setImageResource(R.drawable.image_text_7);
		} else if (editor.alignMode == 2) {
			editor.alignMode = 3;
			editor.textEditor.setGravity(Gravity.RIGHT);
			editor.alignIcon.setImageResource(R.drawable.image_text_8);
		} else {
			editor.alignMode = 1;
			editor.textEditor.setGravity(Gravity.CENTER);
			editor.alignIcon.setImageResource(R.drawable.image_text_6);
		}
	}
}
