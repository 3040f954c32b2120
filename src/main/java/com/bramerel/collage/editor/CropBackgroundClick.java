/*
 * Delegates entirely to the editor's toggleEchoOptions, which holds the strip's shown or hidden
 * state; this listener adds nothing.
 */
package com.bramerel.collage.editor;

import android.view.View;

/** Shows or hides the strip of backgrounds. */
class CropBackgroundClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	CropBackgroundClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.toggleEchoOptions();
	}
}
