/*
 * The Yes button of the reset dialog: it writes 0 to all five scores in the SCORE preferences,
 * then closes the dialog.
 */
package com.bramerel.collage.love.calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

class ResetConfirmClickListener implements DialogInterface.OnClickListener {

	final ResetScoreClickListener parentListener;
	
	ResetConfirmClickListener(ResetScoreClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
			SharedPreferences.Editor editor = parentListener.menu.getSharedPreferences(PrefKeys.scorePrefsName, Context.MODE_PRIVATE).edit();
			editor.putFloat(PrefKeys.nameMatchKey,0);
			editor.putFloat(PrefKeys.dateMatchKey,0);
			editor.putFloat(PrefKeys.thumbMatchKey,0);
			editor.putFloat(PrefKeys.photoMatchKey,0);
			editor.putFloat("NUMBER_MATCH",0);
			// commit writes synchronously, so the zeros are stored before the dialog closes;
			// Activity_Score treats each 0 as a test not taken, which makes the final score 0.
			editor.commit();

		dialog.cancel();
	}
}
