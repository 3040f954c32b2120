/*
 * Positive button of Activities_Echo's leave dialog. It finishes the activity directly, and
 * nothing is saved on this path.
 */
package com.bramerel.collage.mirror;

import android.content.DialogInterface;

/** Yes on the leave dialog: leaves the echo screen. */
class ExitYesListener implements DialogInterface.OnClickListener {
	final Activities_Echo echo;

	ExitYesListener(Activities_Echo echo) {
		this.echo = echo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		echo.finish();
	}
}
