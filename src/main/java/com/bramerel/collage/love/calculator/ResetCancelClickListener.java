/*
 * The No button of the reset dialog: it cancels the dialog and leaves the saved scores as they
 * were.
 */
package com.bramerel.collage.love.calculator;

import android.content.DialogInterface;

class ResetCancelClickListener implements DialogInterface.OnClickListener {

	final ResetScoreClickListener parentListener;
	
	ResetCancelClickListener(ResetScoreClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
