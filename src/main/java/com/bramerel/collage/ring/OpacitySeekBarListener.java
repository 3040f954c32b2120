/*
 * Lets a seek bar set how transparent the text editor's background is, using each progress value
 * as the alpha of textBackgroundColor.
 */
package com.bramerel.collage.ring;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Ring_Act activity;

    OpacitySeekBarListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha while RGB comes from the stored color; for example, 128 gives
        // about half transparency. textBackgroundColor itself is left unchanged.
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }
}
