/*
 * Drives the love calculator from the menu through the name screen and checks the name match
 * result. passNames and score are shared helpers used by the other match tests in this package.
 * passNames returns the intent the name screen started, or null when it started none. score
 * asserts that the intent targets Activity_Result and pulls out its LoveScore.
 */
package com.bramerel.collage.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class NameTest {

	/** Menu button, then the two names on the name screen; returns the screen Next started. */
	static Intent passNames(int menuButton, String male, String female) {
		// A fresh menu is built on every call, and the name screen is built from the exact intent
		// the chosen menu button started.
		Activity_Menu menu = Robolectric.buildActivity(Activity_Menu.class).setup().get();
		menu.findViewById(menuButton).performClick();
		Activity_Name name = Robolectric.buildActivity(Activity_Name.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		((EditText) name.findViewById(R.id.editTextMaleName)).setText(male);
		((EditText) name.findViewById(R.id.editTextFemaleName)).setText(female);
		name.findViewById(R.id.imgCalculate).performClick();
		// Null here means Next started nothing, as happens when a name is left empty.
		return shadowOf(name).getNextStartedActivity();
	}

	static float score(Intent result) {
		assertEquals(Activity_Result.class.getName(), result.getComponent().getClassName());
		// The score travels as a Serializable LoveScore under the matchLoveScore extra.
		return ((LoveScore) result.getSerializableExtra("matchLoveScore")).getScore();
	}

	@Test
	public void nameMatchShowsAndStoresTheScore() {
		Intent result = passNames(R.id.imgMatchName, "Romeo", "Juliet");
		float score = score(result);
		Activity_Result screen = Robolectric.buildActivity(Activity_Result.class, result).setup().get();
		// Fifteen seconds of looper time let the result screen's timed count-up finish before the
		// number is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		// The cast drops the fraction, so a score of 73.8 would be expected to show as 73.
		assertEquals(String.valueOf((int) score), ((TextView) screen.findViewById(R.id.score)).getText().toString());
		assertEquals(score, screen.getSharedPreferences("SCORE", 0).getFloat("NAME_MATCH", -1), 0);
	}

	@Test
	public void emptyNameAsksForNames() {
		// Leaving the second name empty keeps Next from starting any screen.
		assertNull(passNames(R.id.imgMatchName, "Romeo", ""));
		assertEquals("Please Enter Name First..", ShadowToast.getTextOfLatestToast());
	}
}
