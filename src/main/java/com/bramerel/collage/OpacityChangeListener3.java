/*
 * Sets the text editor's background to textBackgroundColor, using the bar's progress as alpha. The
 * colour's own alpha is dropped, and the touch-tracking callbacks do nothing.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

/** The text background's opacity bar: its progress is the background's alpha. */
class OpacityChangeListener3 implements SeekBar.OnSeekBarChangeListener {
    final StickerActivityPath7 activity;

    OpacityChangeListener3(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int color = activity.textBackgroundColor;
        // Color.argb takes alpha from 0 to 255: progress 0 makes the background invisible, 255
        // makes it opaque, and 128 makes it about half see-through.
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
