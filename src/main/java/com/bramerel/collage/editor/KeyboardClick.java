/*
 * Handles a tap on the text editor's keyboard tab by giving that tab the highlight background and
 * the other five icons the plain drawable, then asking the input method service to toggle the soft
 * keyboard.
 */
package com.bramerel.collage.editor;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The keyboard tab: opens or closes the soft keyboard. */
class KeyboardClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	KeyboardClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		// Only the keyboard icon gets the colour resource, so exactly one of the six tabs looks
		// selected after the tap.
		editor.keyboardIcon.setBackgroundResource(R.color.colors2);
		editor.typefaceIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.colorIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.texturesIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.alignIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.doneIcon.setBackgroundResource(R.drawable.image_text_14);
		((InputMethodManager) editor.getSystemService(Activity.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
}
