/*
 * Checks the thumb match screen reached through the menu and the name screen. Each pad needs a
 * thumb held on it until its scan ends. Calculate starts the result screen, with the score saved
 * under THUMB_MATCH, only once both pads have been scanned. hold fakes the press with a down
 * event, three seconds of looper time and an up event.
 */
package com.bramerel.collage.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class ThumbTest {
	private Activity_Thumb thumb;

	@Before
	public void open() {
		thumb = Robolectric.buildActivity(Activity_Thumb.class,
				NameTest.passNames(R.id.imgMatchThumb, "Romeo", "Juliet")).setup().get();
	}

	@Test
	public void bothScansGiveTheResult() {
		hold(R.id.scan_bg1);
		hold(R.id.scan_bg2);
		// Once the second scan is done, its pad is hidden.
		assertEquals(View.INVISIBLE, thumb.findViewById(R.id.scan_bg2).getVisibility());
		thumb.findViewById(R.id.imgCalculate).performClick();
		float score = NameTest.score(shadowOf(thumb).getNextStartedActivity());
		assertEquals(score, thumb.getSharedPreferences("SCORE", 0).getFloat("THUMB_MATCH", -1), 0);
	}

	@Test
	public void calculateBeforeTheScansSaysThumbsAreEmpty() {
		hold(R.id.scan_bg1);
		// Only the first pad has been scanned, so no screen starts and the empty-thumbs toast
		// shows.
		thumb.findViewById(R.id.imgCalculate).performClick();
		assertNull(shadowOf(thumb).getNextStartedActivity());
		assertEquals("Thumbs are empty", ShadowToast.getTextOfLatestToast());
	}

	/** A thumb held on the pad until its scan has run. */
	private void hold(int pad) {
		View view = thumb.findViewById(pad);
		long now = SystemClock.uptimeMillis();
		// Both events carry the same down time, which ties the later up event to this press; the
		// point 10, 10 lies inside the pad.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// Three seconds of looper time let the scan's timed steps run while the finger is still
		// down.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
	}
}
