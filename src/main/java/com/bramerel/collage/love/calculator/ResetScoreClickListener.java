/*
 * Shows a confirmation dialog for resetting the scores, with Yes wired to
 * ResetConfirmClickListener and No to ResetCancelClickListener. Both handlers get this listener,
 * whose menu field gives the confirm handler its preferences.
 */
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
		// A new builder replaces menu.resetDialogBuilder on every click.
		menu.resetDialogBuilder = new AlertDialog.Builder(menu);
		menu.resetDialogBuilder
				.setMessage("Are you sure want to reset all score ?");
		// Cancelable, so the back key closes the dialog without resetting anything.
		menu.resetDialogBuilder.setCancelable(true);
		menu.resetDialogBuilder.setPositiveButton("Yes",
								new ResetConfirmClickListener(this));
		menu.resetDialogBuilder.setNegativeButton("No",
								new ResetCancelClickListener(this));

		AlertDialog alertDialog = menu.resetDialogBuilder.create();
		alertDialog.show();
		
	}

}
