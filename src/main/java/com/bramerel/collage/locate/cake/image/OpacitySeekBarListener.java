/*
 * Rebuilds the text background from the stored textBgColor, with each progress value as its alpha
 * and the red, green and blue kept.
 */
package com.bramerel.collage.locate.cake.image;

import android.graphics.Color;
import android.widget.SeekBar;

/** The text background's opacity bar: its progress is the background's alpha. */
class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Locate_Act activity;

	OpacitySeekBarListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// For example, progress 0 makes the background fully transparent, while textBgColor keeps
		// the hue for later moves.
		int color = activity.textBgColor;
		activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color)));
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
