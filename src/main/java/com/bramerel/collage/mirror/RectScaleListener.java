/*
 * Pinch listener for Activities_Echo. The gesture start sets isZoomActive and wasZoomed. Each step
 * multiplies zoomScale by the detector's factor, moves the pivot to the fingers' focus and applies
 * the scale.
 */
package com.bramerel.collage.mirror;

import android.view.ScaleGestureDetector;

/** Pinch: zooms the echo panels about the fingers, from 1 to 5 times. */
class RectScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final Activities_Echo echo;

	RectScaleListener(Activities_Echo echo) {
		this.echo = echo;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		echo.isZoomActive = true;
		echo.wasZoomed = true;
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Clamped to 1..5: at 4.5 a factor of 1.2 gives 5.4, which is kept at 5; at 1 a factor of
		// 0.8 stays at 1.
		echo.zoomScale = Math.max(1f, Math.min(echo.zoomScale * detector.getScaleFactor(), 5f));
		echo.setPivot(detector.getFocusX(), detector.getFocusY());
		echo.applyScale();
		return true;
	}
}
