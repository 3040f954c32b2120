/*
 * Checks the date match screen of the love calculator. Both birth dates are chosen through real
 * DatePickerDialogs. Calculate then either starts the result screen and stores the score, or, with
 * a date missing, shows a toast. Every test reaches the screen as a user would, through the menu
 * and the name screen, using the intent that NameTest.passNames returns.
 */
package com.bramerel.collage.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class DateTest {
	private Activity_Date date;

	@Before
	public void open() {
		Intent intent = NameTest.passNames(R.id.imgMatchDate, "Romeo", "Juliet");
		// setup runs the full create, start and resume cycle, so the buttons' listeners are in
		// place before any click.
		date = Robolectric.buildActivity(Activity_Date.class, intent).setup().get();
	}

	@Test
	public void bothBirthDatesGiveTheResult() {
		// DatePickerDialog months count from zero, so month 4, day 12 is shown day first as
		// 12/5/1992, and month 0, day 3 as 3/1/1990.
		pick(R.id.imgWomenBirth, 1992, 4, 12);
		pick(R.id.imgMaleBirth, 1990, 0, 3);
		assertEquals("12/5/1992", ((TextView) date.findViewById(R.id.txtBirthWomen)).getText().toString());
		assertEquals("3/1/1990", ((TextView) date.findViewById(R.id.txtBirthMale)).getText().toString());
		date.findViewById(R.id.imgCalculate).performClick();
		// The score's value is not fixed here; the value sent to the result screen must equal the
		// one saved under DATE_MATCH, and the default -1 makes a missing value fail.
		float score = NameTest.score(shadowOf(date).getNextStartedActivity());
		assertEquals(score, date.getSharedPreferences("SCORE", 0).getFloat("DATE_MATCH", -1), 0);
	}

	@Test
	public void withoutDatesAsksForThem() {
		pick(R.id.imgWomenBirth, 1992, 4, 12);
		date.findViewById(R.id.imgCalculate).performClick();
		// Only the woman's date has been set, so no screen may start.
		assertNull(shadowOf(date).getNextStartedActivity());
		assertEquals("Please Select Date First..", ShadowToast.getTextOfLatestToast());
	}

	private void pick(int button, int year, int month, int day) {
		// The click must open the dialog that getLatestDialog then returns, and the dialog's
		// positive button confirms the date set on it.
		date.findViewById(button).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the main-looper work queued by the OK click, so the chosen date reaches its text
		// view before the caller reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
