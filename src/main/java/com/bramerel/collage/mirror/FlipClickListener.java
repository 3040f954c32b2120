/*
 * Flip button on Activities_Echo. It mirrors echoBitmap, derives mirroredBitmap from the result,
 * then pushes both into the panels through applyEchoImages.
 */
package com.bramerel.collage.mirror;

import android.view.View;

/** Flip: mirrors the picture in every panel (the mirrored copies turn the other way). */
class FlipClickListener implements View.OnClickListener {
	final Activities_Echo echo;

	FlipClickListener(Activities_Echo echo) {
		this.echo = echo;
	}

	@Override
	public void onClick(View v) {
		echo.echoBitmap = echo.mirrorBitmap(echo.echoBitmap);
		// Order matters: mirroredBitmap is built from the already flipped echoBitmap, so the pair
		// stay mirror images of each other.
		echo.mirroredBitmap = echo.mirrorBitmap(echo.echoBitmap);
		echo.applyEchoImages();
	}
}
