/*
 * Re-masks the selected layer whenever the bar moves. The kept original in sibling child 0 goes
 * through the screen's applyBlurMask, and the result replaces child 1's picture. The radius is
 * also written into the layer's content description, where LayerTouchListener reads it back to
 * restore the bar on the next selection.
 */
package com.bramerel.collage.blender;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * The softness bar: the selected layer is masked again from its kept original (child 0 of the
 * layer) with the new radius, which is also noted on the layer.
 */
class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Activities_Blender blender;

    SizeSeekBarListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // brushSize follows the bar even when no layer is selected.
        blender.brushSize = progress;
        ImageView layer = Activities_Blender.currentImageView;
        if (layer == null)
            return;
        // The mask always starts from the unmasked original, so repeated moves never blur an
        // already blurred picture.
        ImageView original = (ImageView) ((ViewGroup) layer.getParent()).getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) original.getDrawable()).getBitmap();
        // A blur radius of 0 is refused by BlurMaskFilter.
        int radius = Math.max(1, progress);
        layer.setImageBitmap(blender.applyBlurMask(bitmap, radius));
        // The value is stored after the clamp, so progress 0 is saved as 1 and the next selection
        // shows the bar at 1.
        layer.setContentDescription("" + radius);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
