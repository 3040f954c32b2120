/*
 * Date picker callback for the female birth date on Activity_Date. It writes the date into
 * womenBirthText and sets femaleDateChosen.
 */
package com.bramerel.collage.love.calculator;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Shows the picked female birth date as day/month/year and marks it chosen.
 */
class FemaleDateSetListener implements DatePickerDialog.OnDateSetListener {

	final Activity_Date dateActivity;

	FemaleDateSetListener(Activity_Date dateActivity) {
		this.dateActivity = dateActivity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		// The picker's month counts from zero, hence the +1: 5 March 1990 arrives as (1990, 2, 5)
		// and is shown as 5/3/1990.
		dateActivity.womenBirthText.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
		dateActivity.femaleDateChosen = true;
	}
}
