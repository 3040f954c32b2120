/*
 * Only dismisses the dialog given at construction; the start screen is never called, so no
 * permission request follows.
 */
package com.bramerel.collage.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the permission dialog without asking again.
 */
class PermissionLaterClickListener implements View.OnClickListener {
	final Activities_Splash0 splash;
	final Dialog dialog;

	PermissionLaterClickListener(Activities_Splash0 splash, Dialog dialog) {
		this.splash = splash;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
