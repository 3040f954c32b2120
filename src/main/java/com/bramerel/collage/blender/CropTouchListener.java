package com.bramerel.collage.blender;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/** A drag on the crop screen's photo marks the part from where it starts to where it is. */
class CropTouchListener implements View.OnTouchListener {
    final FLipAct crop;
    private float[] start = new float[2];

    CropTouchListener(FLipAct crop) {
        this.crop = crop;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // From view pixels to photo pixels.
        float[] point = { event.getX(), event.getY() };
        Matrix toPhoto = new Matrix();
        crop.photoView.getImageMatrix().invert(toPhoto);
        toPhoto.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            start = point;
        else
            crop.select(start[0], start[1], point[0], point[1]);
        return true;
    }
}
