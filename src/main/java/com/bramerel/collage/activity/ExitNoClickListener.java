/*
 * Serves as the negative button of the start screen's exit dialog; cancelling the dialog leaves
 * the activity running and untouched.
 */
package com.bramerel.collage.activity;

import android.content.DialogInterface;

/**
 * Stays on the start screen: the exit question is closed.
 */
class ExitNoClickListener implements DialogInterface.OnClickListener {
	final Activities_Splash0 splash;

	ExitNoClickListener(Activities_Splash0 splash) {
		this.splash = splash;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
