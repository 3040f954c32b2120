/*
 * Each layer is a container whose child 0 holds the unmasked original and whose child 1 holds the
 * masked picture on show; this listener sits on the container. A down touch makes child 1 the
 * shared currentImageView and loads its alpha and stored radius into the static bars. Move events
 * then translate the container so it follows the finger.
 */
package com.bramerel.collage.blender;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A touch on a layer selects it, setting both bars to its alpha and mask radius; a drag then
 * moves it.
 */
class LayerTouchListener implements View.OnTouchListener {
    final Activities_Blender blender;
    /**
     * These hold the finger position minus the layer's translation at the down touch, so the
     * touched point stays under the finger during the drag.
     */
    private float offsetX, offsetY;

    LayerTouchListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ImageView layer = (ImageView) ((ViewGroup) v).getChildAt(1);
                Activities_Blender.currentImageView = layer;
                Activities_Blender.opacitySeekBar.setProgress(layer.getImageAlpha());
                // The bar reaches a third of this layer's shorter side, as addBlendLayer set it.
                Bitmap original = ((BitmapDrawable) ((ImageView) ((ViewGroup) v).getChildAt(0)).getDrawable()).getBitmap();
                // The size listener is detached while max and progress change, because otherwise
                // these calls would re-run the mask on the layer.
                Activities_Blender.sizeSeekBar.setOnSeekBarChangeListener(null);
                Activities_Blender.sizeSeekBar.setMax(Math.min(original.getWidth(), original.getHeight()) / 3);
                // The radius is kept as text in the layer's content description, written by the
                // size bar's listener; the text must parse as an integer.
                Activities_Blender.sizeSeekBar.setProgress(Integer.parseInt(layer.getContentDescription().toString()));
                Activities_Blender.sizeSeekBar.setOnSeekBarChangeListener(blender.sizeChangeListener);
                // For example, a layer at translation 100 touched at raw x 350 gives an offset of
                // 250; a move to raw x 400 then places it at 150.
                offsetX = event.getRawX() - v.getTranslationX();
                offsetY = event.getRawY() - v.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                v.setTranslationX(event.getRawX() - offsetX);
                v.setTranslationY(event.getRawY() - offsetY);
                break;
        }
        // Every event is consumed, so the following move events keep reaching this view.
        return true;
    }
}
