/*
 * Turns each touch event into a segment from the previous touch point to the current one and
 * passes it to the activity's erase.
 */
package com.bramerel.collage.activity;

import android.view.MotionEvent;
import android.view.View;

/** Erases under the finger, following it from where it went down. */
class EraseTouchListener implements View.OnTouchListener {
	final Activities_Erase eraseActivity;
	private float lastX, lastY;

	EraseTouchListener(Activities_Erase activity) {
		this.eraseActivity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// On a new touch the start point is reset to the finger, so the first segment has zero
		// length instead of joining the last stroke.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			lastX = event.getX();
			lastY = event.getY();
		}
		eraseActivity.erase(lastX, lastY, event.getX(), event.getY());
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
