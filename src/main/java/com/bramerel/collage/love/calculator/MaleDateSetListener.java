/*
 * Date picker callback for the male birth date on Activity_Date. It writes the date into
 * maleBirthText and sets maleDateChosen.
 */
package com.bramerel.collage.love.calculator;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Shows the picked male birth date as day/month/year and marks it chosen.
 */
class MaleDateSetListener implements DatePickerDialog.OnDateSetListener {

	final Activity_Date dateActivity;

	MaleDateSetListener(Activity_Date dateActivity) {
		this.dateActivity = dateActivity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		// The month counts from zero, so 31 December 1988 arrives as (1988, 11, 31) and is shown
		// as 31/12/1988.
		dateActivity.maleBirthText.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
		dateActivity.maleDateChosen = true;
	}
}
