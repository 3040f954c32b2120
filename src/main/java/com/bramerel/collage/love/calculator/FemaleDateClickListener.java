/*
 * Forwards a click on the female date control to Activity_Date.birthDateFeMale, passing along the
 * clicked view.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;

class FemaleDateClickListener implements View.OnClickListener {
	
	final Activity_Date dateActivity;
	
	FemaleDateClickListener(Activity_Date dateActivity) {
		this.dateActivity = dateActivity;
	}

	@Override
	public void onClick(View v) {
		dateActivity.birthDateFeMale(v);		
	}

}
