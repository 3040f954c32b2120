/*
 * Background button on Activities_Echo. It hides echoScroll and toggles cropScroll, so after a
 * click the echo strip is never shown alongside the background strip.
 */
package com.bramerel.collage.mirror;

import android.view.View;

/** Background: shows or hides the background strip, and hides the strip of echo types. */
class BackgroundClickListener implements View.OnClickListener {
	final Activities_Echo echo;

	BackgroundClickListener(Activities_Echo echo) {
		this.echo = echo;
	}

	@Override
	public void onClick(View v) {
		echo.echoScroll.setVisibility(View.INVISIBLE);
		echo.cropScroll.setVisibility(echo.cropScroll.getVisibility() == View.VISIBLE
				? View.INVISIBLE : View.VISIBLE);
	}
}
