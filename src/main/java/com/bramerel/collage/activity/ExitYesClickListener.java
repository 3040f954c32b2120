/*
 * Finishes the start screen from the exit dialog's positive button; the dialog itself is not
 * dismissed here.
 */
package com.bramerel.collage.activity;

import android.content.DialogInterface;

/**
 * Leaves the app from the offline exit question.
 */
class ExitYesClickListener implements DialogInterface.OnClickListener {
	final Activities_Splash0 splash;

	ExitYesClickListener(Activities_Splash0 splash) {
		this.splash = splash;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		splash.finish();
	}
}
