package com.bramerel.collage.status;

import android.graphics.Color;
import android.widget.SeekBar;

class PortraitColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Activities_QuotesPortrait portrait;

    PortraitColorSeekBarListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha over textBackgroundColor's RGB, and Color.argb expects 0 to 255. For
        // example, progress 128 with red gives a half-transparent red background.
        this.portrait.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.portrait.textBackgroundColor), Color.green(this.portrait.textBackgroundColor), Color.blue(this.portrait.textBackgroundColor)));
    }
}
