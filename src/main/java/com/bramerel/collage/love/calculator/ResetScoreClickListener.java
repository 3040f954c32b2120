package com.bramerel.collage.love.calculator;

import android.app.AlertDialog;
import android.view.View;

class ResetScoreClickListener implements View.OnClickListener {
	
	final Activity_Menu menu;
	
	ResetScoreClickListener(Activity_Menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		// A new builder replaces menu.unlockDialogBuilder on every click.
		menu.unlockDialogBuilder = new AlertDialog.Builder(menu);
		menu.unlockDialogBuilder
				.setMessage("Are you sure want to reset all score ?");
		// Cancelable, so back or an outside tap closes the dialog without resetting anything.
		menu.unlockDialogBuilder.setCancelable(true);
		menu.unlockDialogBuilder.setPositiveButton("Yes",
								new ResetConfirmClickListener(this));
		menu.unlockDialogBuilder.setNegativeButton("No",
								new ResetCancelClickListener(this));

		AlertDialog alertDialog = menu.unlockDialogBuilder.create();
		alertDialog.show();
		
	}

}
