/*
 * Forwards a click on the male date control to Activity_Date.birthDateMale, passing along the
 * clicked view.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;

class MaleDateClickListener implements View.OnClickListener {
	
	final Activity_Date dateActivity;
	
	MaleDateClickListener(Activity_Date dateActivity) {
		this.dateActivity = dateActivity;
	}

	@Override
	public void onClick(View v) {
		dateActivity.birthDateMale(v);
	}

}
