/*
 * Echo button on Activities_Echo, the counterpart of the background button. It hides cropScroll
 * and toggles echoScroll, so after a click the two strips never show together.
 */
package com.bramerel.collage.mirror;

import android.view.View;

/** Echo: shows or hides the strip of echo types, and hides the background strip. */
class MirrorClickListener implements View.OnClickListener {
	final Activities_Echo echo;

	MirrorClickListener(Activities_Echo echo) {
		this.echo = echo;
	}

	@Override
	public void onClick(View v) {
		echo.cropScroll.setVisibility(View.INVISIBLE);
		echo.echoScroll.setVisibility(echo.echoScroll.getVisibility() == View.VISIBLE
				? View.INVISIBLE : View.VISIBLE);
	}
}
