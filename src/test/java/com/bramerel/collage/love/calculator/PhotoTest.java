/*
 * Checks the photo match screen. Each photo is chosen by tapping its image, picking the first
 * dialog item and answering the started gallery request with a file path. Loading runs off the
 * main thread, so loadUntil polls the screen's yourPhotoSelected and partnerPhotoSelected flags
 * before the test goes on. Calculate must then start the result screen and save the same score
 * under PHOTO_MATCH, or, with no photos, show a toast.
 */
package com.bramerel.collage.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bramerel.collage.TestSupport;
import com.bramerel.collage.album.Activities_Gallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
	private Activity_Photo photo;

	@Before
	public void open() {
		Intent intent = NameTest.passNames(R.id.imgMatchPhoto, "Romeo", "Juliet");
		photo = Robolectric.buildActivity(Activity_Photo.class, intent).setup().get();
	}

	@Test
	public void twoPickedPhotosGiveTheResult() throws Exception {
		// The file is written as a 60 by 40 image in emulated shared storage, so the screen can
		// load it by path.
		pick(R.id.yourPhotoImageView, TestSupport.writeImage(TestSupport.storage("DCIM/Camera/me.png"), 60, 40));
		loadUntil(new Callable<Boolean>() {
			public Boolean call() {
				return photo.yourPhotoSelected;
			}
		});
		ImageView shown = (ImageView) photo.findViewById(R.id.yourPhotoImageView);
		// A width of 60 matches the written file, so the shown bitmap comes from that file with
		// its width kept.
		assertEquals(60, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
		pick(R.id.partnerPhotoImageView, TestSupport.writeImage(TestSupport.storage("DCIM/Camera/you.png"), 60, 40));
		loadUntil(new Callable<Boolean>() {
			public Boolean call() {
				return photo.partnerPhotoSelected;
			}
		});
		// Both flags are true by now, so Calculate must go on to the result screen.
		photo.findViewById(R.id.imgCalculate).performClick();
		float score = NameTest.score(shadowOf(photo).getNextStartedActivity());
		assertEquals(score, photo.getSharedPreferences("SCORE", 0).getFloat("PHOTO_MATCH", -1), 0);
	}

	@Test
	public void withoutPhotosAsksForThem() {
		// With neither photo chosen, no screen may start.
		photo.findViewById(R.id.imgCalculate).performClick();
		assertNull(shadowOf(photo).getNextStartedActivity());
		assertEquals("Please Select Photo First..", ShadowToast.getTextOfLatestToast());
	}

	/** Lets time pass until Picasso has loaded the photo (it batches its results every 200 ms). */
	private static void loadUntil(Callable<Boolean> loaded) throws Exception {
		// Polls for at most 100 rounds of 100 ms of looper time each, ten seconds in all; if the
		// flag never turns true, the loop just stops and leaves the assertions after it to fail.
		for (int i = 0; i < 100 && !loaded.call(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// A short real sleep gives the loading thread a chance to finish, since it runs in
			// real time and not on the paused looper.
			Thread.sleep(20);
		}
	}

	/** Taps the photo, chooses the gallery and answers as the gallery does after a tap. */
	private void pick(int image, File file) {
		photo.findViewById(image).performClick();
		// Item 0 must be the gallery choice, as the next assertion confirms.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent gallery = shadowOf(photo).getNextStartedActivity();
		assertEquals(Activities_Gallery.class.getName(), gallery.getComponent().getClassName());
		// The reply carries the file's absolute path under the extra key path, with RESULT_OK.
		shadowOf(photo).receiveResult(gallery, Activity.RESULT_OK,
				new Intent().putExtra("path", file.getAbsolutePath()));
	}
}
