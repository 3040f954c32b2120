/*
 * Save button on Activities_Echo. It hides both strips first, then captures the echo with
 * captureEcho and passes that bitmap to saveBitmapAsync.
 */
package com.bramerel.collage.mirror;

import android.view.View;

/** Save: hides the strips and saves the echo picture. */
class SaveClickListener implements View.OnClickListener {
	final Activities_Echo echo;

	SaveClickListener(Activities_Echo echo) {
		this.echo = echo;
	}

	@Override
	public void onClick(View v) {
		echo.echoScroll.setVisibility(View.INVISIBLE);
		echo.cropScroll.setVisibility(View.INVISIBLE);
		echo.saveBitmapAsync(echo.captureEcho());
	}
}
