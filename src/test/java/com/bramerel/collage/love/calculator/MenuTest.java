/*
 * Exercises the menu's dialogs: the locked score button, the unlock path when no video is
 * available, and the reset confirmation over the five stored match scores. Scores live in the
 * SharedPreferences file SCORE, which saveScores fills before the reset dialog opens. press
 * answers whichever AlertDialog is newest, so each step acts on the dialog the previous click
 * opened.
 */
package com.bramerel.collage.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Activity_Menu menu;

	@Before
	public void open() {
		menu = Robolectric.buildActivity(Activity_Menu.class).setup().get();
	}

	@Test
	public void lockedScoreAsksToWatchAVideo() {
		// With nothing unlocked, the score button starts no activity and only shows the unlock
		// alert.
		menu.findViewById(R.id.imgScore).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals(menu.getString(R.string.UnlockAlert), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void yesWithoutAVideoTellsToCheckTheConnection() {
		menu.findViewById(R.id.imgScore).performClick();
		// Answering yes with no video to play replaces the alert with the check-internet message
		// and starts nothing.
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(menu.getString(R.string.check_internet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void resetYesZeroesAllScores() {
		SharedPreferences scores = saveScores();
		menu.findViewById(R.id.imgReset).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		// Each of the five keys must read 0 after the reset; the default -1 tells a key set to
		// zero apart from a key that was removed, and the key name labels any failing assertion.
		for (String key : new String[]{"NAME_MATCH", "DATE_MATCH", "PHOTO_MATCH", "THUMB_MATCH", "NUMBER_MATCH"})
			assertEquals(key, 0, scores.getFloat(key, -1), 0);
	}

	@Test
	public void resetNoKeepsTheScores() {
		SharedPreferences scores = saveScores();
		menu.findViewById(R.id.imgReset).performClick();
		press(DialogInterface.BUTTON_NEGATIVE);
		// Two of the five values are enough to show that No leaves the saved scores as they were.
		assertEquals(80, scores.getFloat("NAME_MATCH", -1), 0);
		assertEquals(40, scores.getFloat("NUMBER_MATCH", -1), 0);
	}

	private SharedPreferences saveScores() {
		SharedPreferences scores = menu.getSharedPreferences("SCORE", 0);
		// commit writes synchronously, so the values are in place before the reset dialog opens;
		// mode 0 is MODE_PRIVATE.
		scores.edit().putFloat("NAME_MATCH", 80).putFloat("DATE_MATCH", 60).putFloat("PHOTO_MATCH", 70)
				.putFloat("THUMB_MATCH", 50).putFloat("NUMBER_MATCH", 40).commit();
		return scores;
	}

	private static void press(int button) {
		// Always takes the most recent alert dialog, so it must be called right after the click
		// that opened the intended one.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs the button's posted handling before the test checks its
		// effects.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
