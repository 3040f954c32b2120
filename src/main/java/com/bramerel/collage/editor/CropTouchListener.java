/*
 * Uses the editor's single gestureDetector, so double-tap tracking spans every touch on the
 * canvas; this listener keeps no state of its own.
 */
package com.bramerel.collage.editor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the canvas's touches to the editor's gesture detector; the canvas itself moves its items
 * whenever the detector does not take the touch.
 */
class CropTouchListener implements View.OnTouchListener {
	final Activities_EditorLandscape editor;

	CropTouchListener(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return editor.gestureDetector.onTouchEvent(event);
	}
}
