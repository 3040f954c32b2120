/*
 * Touch handler for Activity_Thumb's second scan pad, mirroring the first. A press shows scanBar2
 * and runs scanAnimation2; an early lift, before scan2Finished, clears the animation and hides the
 * bar.
 */
package com.bramerel.collage.love.calculator;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the second scan pad: pressing starts its scan bar; lifting before the scan has ended
 * stops it, and that thumb is not taken.
 */
class ScanPad2TouchListener implements View.OnTouchListener {

	final Activity_Thumb thumbActivity;

	ScanPad2TouchListener(Activity_Thumb thumbActivity) {
		this.thumbActivity = thumbActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			thumbActivity.scanStarted = true;
			thumbActivity.scanBar2.setVisibility(View.VISIBLE);
			thumbActivity.scanBar2.startAnimation(thumbActivity.scanAnimation2);
		} else if (event.getAction() == MotionEvent.ACTION_UP && !thumbActivity.scan2Finished) {
			thumbActivity.scanStarted = false;
			thumbActivity.scanBar2.clearAnimation();
			thumbActivity.scanBar2.setVisibility(View.INVISIBLE);
		}
		return true;
	}
}
