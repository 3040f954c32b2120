/*
 * Robolectric tests for Activities_ShareImage, which finds the last saved picture through
 * AppSettings.savedImageName rather than through an extra. Setup writes a 30 x 20 saved_1.png into
 * the saved folder under that name. Each test then clicks one share button and inspects the next
 * started intent or the latest toast.
 */
package com.bramerel.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.bramerel.collage.TestSupport;
import com.bramerel.collage.save.crop.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class ShareImageTest {
	private File saved;
	private Activities_ShareImage activity;

	@Before
	public void saveAndOpen() throws Exception {
		// What a save leaves: <ext>/DCIM/<app_name>/saved/<savedImageName>.png
		AppSettings.savedImageName = "saved_1";
		saved = TestSupport.writeImage(new File(TestSupport.savedFolder(), "saved_1.png"), 30, 20);
		activity = Robolectric.buildActivity(Activities_ShareImage.class).setup().get();
	}

	@Test
	public void showsTheSavedImage() throws Exception {
		assertTrue(TestSupport.showsBitmap(activity.findViewById(R.id.ivShareImage), 30));
	}

	@Test
	public void whatsappGetsTheImage() {
		activity.findViewById(R.id.linearShareWhatsapp).performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("com.whatsapp", sent.getPackage());
		assertEquals(Uri.fromFile(saved), sent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void withoutWhatsappAToastTells() {
		// With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
		// nothing resolves, so the package-bound send fails and the screen must fall back to the
		// toast. Without it, every started intent is only recorded.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(R.id.linearShareWhatsapp).performClick();
		assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareAllOffersAChooser() {
		activity.findViewById(R.id.linearShareAll).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// Unlike the single-app button, share-all wraps the send intent in ACTION_CHOOSER; the
		// real intent is the chooser's EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(saved), sent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void moreAppsOpensTheStore() {
		activity.findViewById(R.id.linearShareMoreApps).performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The store link comes from AppSettings.moreAppsUrl, so the check follows that field
		// rather than a fixed address.
		assertEquals(Uri.parse(AppSettings.moreAppsUrl), view.getData());
	}
}
