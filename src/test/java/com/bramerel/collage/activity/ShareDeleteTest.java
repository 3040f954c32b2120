/*
 * Robolectric tests for Activities_ShareDelete, which is opened with an "imgPath" extra naming a
 * saved PNG. Each test writes a 40 x 30 image into the saved folder and starts the screen on it.
 * It then drives the share or delete button and checks the started intent, the file on disk and
 * whether the screen finishes. Delete answers go through answerDelete, which clicks the button,
 * answers the latest dialog and then runs the main looper.
 */
package com.bramerel.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bramerel.collage.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class ShareDeleteTest {
	private File image;
	private Activities_ShareDelete activity;

	@Before
	public void open() throws Exception {
		image = TestSupport.writeImage(new File(TestSupport.savedFolder(), "mine.png"), 40, 30);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activities_ShareDelete.class)
				.putExtra("imgPath", image.getAbsolutePath());
		activity = Robolectric.buildActivity(Activities_ShareDelete.class, intent).setup().get();
	}

	@Test
	public void showsTheImage() {
		ImageView shown = activity.findViewById(R.id.ivShare);
		// The width 40 ties the shown bitmap to the 40 x 30 file written in open.
		assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void shareSendsTheImage() {
		activity.findViewById(R.id.linearShare).performClick();
		// Share goes through a chooser, so the ACTION_SEND intent is the chooser's EXTRA_INTENT,
		// and its stream must be a file URI of the same image.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals(Uri.fromFile(image), sent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void deleteYesRemovesTheFile() {
		answerDelete(DialogInterface.BUTTON_POSITIVE);
		assertFalse(image.exists());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void deleteNoKeepsTheFile() {
		answerDelete(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(image.exists());
		assertFalse(activity.isFinishing());
	}

	private void answerDelete(int button) {
		activity.findViewById(R.id.linearDelete).performClick();
		// The cast holds only if the delete button raised an AlertDialog; getLatestDialog gives
		// null if no dialog was shown.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		// Idling the main looper runs work posted by the dialog click, so the file and finishing
		// checks see its outcome.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}
}
