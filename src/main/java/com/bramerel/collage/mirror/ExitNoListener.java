/*
 * Negative button of Activities_Echo's leave dialog; it only cancels the dialog and leaves the
 * echo screen and its state as they were.
 */
package com.bramerel.collage.mirror;

import android.content.DialogInterface;

/** No on the leave dialog: stays on the echo screen. */
class ExitNoListener implements DialogInterface.OnClickListener {
	final Activities_Echo echo;

	ExitNoListener(Activities_Echo echo) {
		this.echo = echo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
