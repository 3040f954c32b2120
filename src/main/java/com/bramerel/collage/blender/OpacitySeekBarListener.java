/*
 * Applies the opacity bar to the layer in the shared currentImageView; while nothing is selected,
 * bar moves change nothing.
 */
package com.bramerel.collage.blender;

import android.os.Build;
import android.widget.SeekBar;

/** Sets the selected layer's alpha, 0..255. */
class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Activities_Blender blender;

    OpacitySeekBarListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (Activities_Blender.currentImageView == null)
            return;
        // Up to and including API 16 the older setAlpha(int) is used, and later levels use
        // setImageAlpha; both take 0..255, so progress passes straight through.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
            Activities_Blender.currentImageView.setAlpha(progress);
        else
            Activities_Blender.currentImageView.setImageAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
