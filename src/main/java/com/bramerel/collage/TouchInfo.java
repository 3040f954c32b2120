/*
 * An immutable pair of tap coordinates; both values are fixed at construction and are only read
 * afterwards.
 */
package com.bramerel.collage;

/** Where a tap on the sticker view landed, in view coordinates. */
public class TouchInfo {
	private final float x;
	private final float y;

	public TouchInfo(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
