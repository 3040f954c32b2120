/*
 * Stand-in for the gauge library's pointer base class (the library is not served under this
 * name). A gauge hands it its square and colour; the subclass builds its shape in updatePointer()
 * and draws it at an angle in drawPointer().
 */
package com.gauge.widget.view.parts.pointer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class PointerShape {
	protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float density;
	private float centerX, centerY, viewSize, paddingOffset;
	private int pointerColor = 0xFFFFFFFF;

	/** Builds nothing yet: the subclass's own fields are not set while this runs. */
	public PointerShape(Context context) {
		density = context.getResources().getDisplayMetrics().density;
	}

	protected abstract float getDefaultWidth();

	/** Draws the pointer turned by angle degrees, 0 pointing right, clockwise. */
	public abstract void drawPointer(Canvas canvas, float angle);

	protected abstract void updatePointer();

	/** The gauge's square: its left and top edges and its side, in pixels. */
	public void setBounds(float left, float top, float size) {
		centerX = left + size / 2f;
		centerY = top + size / 2f;
		viewSize = size;
		paddingOffset = top;
		updatePointer();
	}

	public void setPointerColor(int color) {
		pointerColor = color;
		updatePointer();
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public float getViewSize() {
		return viewSize;
	}

	public float getPaddingOffset() {
		return paddingOffset;
	}

	public float getPointerWidth() {
		return getDefaultWidth();
	}

	public int getPointerColor() {
		return pointerColor;
	}

	public float dpToPx(float dp) {
		return dp * density;
	}
}
