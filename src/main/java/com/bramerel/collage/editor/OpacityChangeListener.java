/*
 * Fades the text box background as the bar moves, keeping the hue stored on the editor and
 * replacing only its alpha.
 */
package com.bramerel.collage.editor;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The opacity bar: its progress (0 to 255) becomes the alpha of the text's background colour.
 */
class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
	final Activities_EditorLandscape editor;

	OpacityChangeListener(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The stored colour is reread on every change, so a colour picked later is respected; its
		// own alpha is dropped, e.g. progress 128 with 0xFFFF0000 gives 0x80FF0000.
		int color = editor.textBackgroundColor;
		editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
