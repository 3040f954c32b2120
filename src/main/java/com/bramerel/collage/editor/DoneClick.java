/*
 * The text dialog's done tab first refuses blank text. It then freezes the text box, highlights
 * itself, hides the keyboard, takes a bitmap snapshot of the box through captureView, adds that
 * picture to the canvas and closes the dialog.
 */
package com.bramerel.collage.editor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Puts the typed text, as drawn in the text box, on the canvas; empty text is refused. */
class DoneClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	DoneClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		// The text is trimmed, so text made only of spaces or newlines counts as empty and the
		// dialog stays open.
		if (editor.textEditor.getText().toString().trim().length() == 0) {
			Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		// Focus is dropped before the snapshot, so the box is no longer being edited when it is
		// captured.
		editor.textEditor.setFocusableInTouchMode(false);
		editor.textEditor.setFocusable(false);
		editor.textEditor.clearFocus();
		editor.keyboardIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.typefaceIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.colorIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.texturesIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.alignIcon.setBackgroundResource(R.drawable.image_text_14);
		editor.doneIcon.setBackgroundResource(R.color.colors2);
		Activities_EditorLandscape.hideKeyboard(editor, editor.textEditor);
		// From here on the text is a fixed image, so later changes to the box do not reach the
		// canvas item.
		BitmapDrawable text = new BitmapDrawable(editor.getResources(), Activities_EditorLandscape.captureView(editor.textEditor));
		editor.cropView.addDrawable(editor.getApplicationContext(), text);
		editor.textDialog.dismiss();
	}
}
