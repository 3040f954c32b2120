/*
 * Closes two dialogs on click: the AlertDialog given at construction and the dialog whose button
 * was pressed, which are the same dialog in InterstitialClickListener's use.
 */
package com.bramerel.collage.love.calculator;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
	
	final Activity_Menu menu;
	private final AlertDialog dialog;
	
	DismissDialogClickListener(Activity_Menu menu, AlertDialog dialog) {
		this.menu = menu;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.dismiss();
		dialog.dismiss();
	}
}
