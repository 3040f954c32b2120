/*
 * Touch handler for Activity_Thumb's first scan pad. A press shows scanBar1 and starts
 * scanAnimation1. Lifting the finger while scan1Finished is still false cancels the animation,
 * hides the bar and clears scanStarted.
 */
package com.bramerel.collage.love.calculator;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the first scan pad: pressing starts its scan bar; lifting before the scan has ended
 * stops it, and that thumb is not taken.
 */
class ScanPad1TouchListener implements View.OnTouchListener {

	final Activity_Thumb thumbActivity;

	ScanPad1TouchListener(Activity_Thumb thumbActivity) {
		this.thumbActivity = thumbActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			thumbActivity.scanStarted = true;
			thumbActivity.scanBar1.setVisibility(View.VISIBLE);
			thumbActivity.scanBar1.startAnimation(thumbActivity.scanAnimation1);
		} else if (event.getAction() == MotionEvent.ACTION_UP && !thumbActivity.scan1Finished) {
			thumbActivity.scanStarted = false;
			thumbActivity.scanBar1.clearAnimation();
			thumbActivity.scanBar1.setVisibility(View.INVISIBLE);
		}
		// Returning true consumes ACTION_DOWN, which is what lets the matching ACTION_UP reach
		// this listener.
		return true;
	}
}
