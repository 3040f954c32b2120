/*
 * Checks the result screen's animation. Given a LoveScore of 85, the screen counts the shown
 * number and the SpeedoMeterLove gauge up to 85 over time. With no extra at all, it opens with a
 * blank number and the gauge at zero. Time passes only as the tests idle the main looper, which
 * makes the check taken mid-animation repeatable.
 */
package com.bramerel.collage.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	@Test
	public void gaugeAndNumberReachTheScore() {
		// The score is sent in the same matchLoveScore extra the match screens use.
		LoveScore score = new LoveScore();
		score.setScore(85);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Result.class)
				.putExtra("matchLoveScore", score);
		Activity_Result result = Robolectric.buildActivity(Activity_Result.class, intent).setup().get();
		TextView number = (TextView) result.findViewById(R.id.score);
		SpeedoMeterLove gauge = (SpeedoMeterLove) result.findViewById(R.id.imageSpeedometer);

		// After one second the number must be strictly between 1 and 85, so it counts up rather
		// than jumping straight to the score.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		int early = Integer.parseInt(number.getText().toString());
		assertTrue(early > 1 && early < 85);
		// Fifteen seconds leave ample time for the count to end, at exactly 85 for both the text
		// and the gauge's speed field.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertEquals("85", number.getText().toString());
		assertEquals(85, gauge.speed, 0);
	}

	@Test
	public void withoutAScoreTheScreenOpensBlank() {
		// Built with no intent extras, so there is no score to show.
		Activity_Result result = Robolectric.buildActivity(Activity_Result.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertEquals("", ((TextView) result.findViewById(R.id.score)).getText().toString());
		assertEquals(0, ((SpeedoMeterLove) result.findViewById(R.id.imageSpeedometer)).speed, 0);
	}
}
