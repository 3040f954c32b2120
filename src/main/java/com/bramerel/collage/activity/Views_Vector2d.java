/*
 * A PointF that can scale itself to unit length and give the signed angle from one vector to
 * another.
 */
package com.bramerel.collage.activity;

import android.graphics.PointF;

public class Views_Vector2d extends PointF {

	/**
	 * Normalizes both arguments in place; a=(1,0) and b=(0,1) give 90, and results lie between
	 * -360 and 360, not wrapped.
	 */
	public static float angleBetween(Views_Vector2d a, Views_Vector2d b) {
		a.normalize();
		b.normalize();
		return (float) ((180 / Math.PI) * (Math.atan2(b.y, b.x) - Math.atan2(
				a.y, a.x)));
	}

	/**
	 * A zero vector gives 0/0, so both components become NaN.
	 */
	public void normalize() {
		float len = (float) Math.sqrt(x * x + y * y);
		x /= len;
		y /= len;
	}
}
