/*
 * Checks the number match screen reached through the menu and the name screen. The male name
 * entered earlier must show up, and two digits are set on the NumberPickers. Calculate must then
 * start the result screen with the same score that is saved under NUMBER_MATCH.
 */
package com.bramerel.collage.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class NumberTest {

	@Test
	public void pickedDigitsGiveTheResult() {
		Activity_Number number = Robolectric.buildActivity(Activity_Number.class,
				NameTest.passNames(R.id.imgMatchNumber, "Romeo", "Juliet")).setup().get();
		// The male name typed on the name screen must reach this screen; the pickers are then set
		// directly with setValue, to 7 and 3, without scrolling.
		assertEquals("Romeo", ((TextView) number.findViewById(R.id.txtMale)).getText().toString());
		((NumberPicker) number.findViewById(R.id.NBP_Number_1)).setValue(7);
		((NumberPicker) number.findViewById(R.id.NBP_Number_2)).setValue(3);
		number.findViewById(R.id.imgCalculate).performClick();
		float score = NameTest.score(shadowOf(number).getNextStartedActivity());
		// The score's value is not fixed by the test; the score sent and the score saved only have
		// to agree.
		assertEquals(score, number.getSharedPreferences("SCORE", 0).getFloat("NUMBER_MATCH", -1), 0);
	}
}
