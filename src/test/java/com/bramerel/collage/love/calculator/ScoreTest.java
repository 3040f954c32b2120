/*
 * Checks the unlocked score screen. Rewarding the menu stores 1 under key 1 in the default
 * preferences. After that, the score button starts Activity_Score, which shows each stored match
 * score and a final average.
 */
package com.bramerel.collage.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

	@Test
	public void rewardOpensTheSavedScoresAndTheirAverage() {
		Activity_Menu menu = Robolectric.buildActivity(Activity_Menu.class).setup().get();
		// Only the name and date scores are stored; the photo, thumb and number scores stay
		// absent.
		menu.getSharedPreferences("SCORE", 0).edit().putFloat("NAME_MATCH", 80.6f)
				.putFloat("DATE_MATCH", 60.7f).commit();
		// Calls the reward callback directly, with a null reward, in place of watching a video.
		menu.onRewarded(null);
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(menu).getInt("1", 0));
		menu.findViewById(R.id.imgScore).performClick();

		Activity_Score score = Robolectric.buildActivity(Activity_Score.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		// Scores are shown as whole percentages with the fraction dropped, so 80.6 shows as 80 and
		// 60.7 as 60; an absent score shows 0%.
		assertEquals("80%", text(score, R.id.txtScoreName));
		assertEquals("60%", text(score, R.id.txtScoreDate));
		assertEquals("0%", text(score, R.id.txtScorePhoto));
		// The final 70 is the mean of the two stored scores, whole part only, 80.6 and 60.7 giving
		// 70.65; averaging all five with zeros would give 28, so absent scores are left out.
		assertEquals("FINAL SCORE : 70%", text(score, R.id.txtScoreResult));
	}

	private static String text(Activity_Score score, int id) {
		return ((TextView) score.findViewById(id)).getText().toString();
	}
}
