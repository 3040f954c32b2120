/*
 * Dismisses the dialog passed in at construction and then calls the start screen's
 * checkStoragePermission; its boolean result is ignored here, unlike with the start button.
 */
package com.bramerel.collage.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the permission dialog and asks for the storage permission again.
 */
class PermissionAllowClickListener implements View.OnClickListener {
	final Activities_Splash0 splash;
	final Dialog dialog;

	PermissionAllowClickListener(Activities_Splash0 splash, Dialog dialog) {
		this.splash = splash;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		splash.checkStoragePermission();
	}
}
