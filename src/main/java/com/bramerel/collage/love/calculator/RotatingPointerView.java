/*
 * Draws a gauge pointer. updatePointer builds the shape once into a Path: a tip at one fifth of
 * the view size, lines down to a base at three fifths, and a half circle rounding off the base.
 * drawPointer paints that path on a canvas rotated about the view center.
 */
package com.bramerel.collage.love.calculator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.gauge.widget.view.parts.pointer.PointerShape;

public class RotatingPointerView extends PointerShape {
    private Path path;

    public RotatingPointerView(Context context) {
        super(context);
        path = new Path();
        updatePointer();
    }

    @Override
    protected float getDefaultWidth() {
        return dpToPx(14f);
    }

    @Override
    public void drawPointer(Canvas canvas, float angle) {
        canvas.save();
        // The path points up and canvas rotation is clockwise, so the 90 offset makes angle 0
        // point right; e.g. angle 90 points down. save and restore keep the rotation off later
        // drawing.
        canvas.rotate(90 + angle, getCenterX(), getCenterY());
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    protected void updatePointer() {
        path.reset();
        // E.g. a view size of 500 with offset 0 puts the tip at y 100 and the base at y 300,
        // spanning the center x plus or minus the pointer width.
        path.moveTo(getCenterX(), getViewSize() / 5f + getPaddingOffset());
        float arcY = getViewSize() * 3f / 5f + getPaddingOffset();
        path.lineTo(getCenterX() - getPointerWidth(), arcY);
        path.lineTo(getCenterX() + getPointerWidth(), arcY);

        RectF rectF = new RectF(getCenterX() - getPointerWidth(), arcY - getPointerWidth(), getCenterX() + getPointerWidth(), arcY + getPointerWidth());
        // A sweep from 0 to 180 degrees runs clockwise on screen, so the arc is the lower half
        // circle under the base.
        path.addArc(rectF, 0, 180);

        paint.setColor(getPointerColor());
    }
}
