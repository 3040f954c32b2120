/*
 * Static helpers the screen tests share. They put photos on Robolectric's external storage, find
 * the folder saves go to, drive the gallery's pick-and-crop flow and the main looper, and check
 * saved and shown pictures. Saved files are located through the static AppSettings.savedImageName,
 * so lastSaved and takeSaveName depend on that shared value. Work done on other threads is awaited
 * by idleUntil, which polls and never fails by itself, so callers assert afterwards.
 */
package com.bramerel.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.collage.activity.Activities_ShareImage;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.AppSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Set-up the screen tests share: photos on external storage, the saved folder, waiting. */
public final class TestSupport {

	/**
	 * Holds only static members, so it is never instantiated.
	 */
	private TestSupport() {
	}

	/** Writes a width x height PNG of one colour, as a user's photo would be, and returns it. */
	public static File writeImage(File file, int width, int height) throws Exception {
		// Creates any missing parent folders. The result is ignored, since the folders may already
		// exist.
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The blue fill gives later checks a known colour to look for.
		bitmap.eraseColor(Color.BLUE);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		Files.write(file.toPath(), png.toByteArray());
		return file;
	}

	public static File storage(String relativePath) {
		// Paths resolve under the external storage root that Environment reports.
		return new File(Environment.getExternalStorageDirectory(), relativePath);
	}

	/** The folder every save writes to: DCIM/<app_name>/saved. */
	public static File savedFolder() {
		// The folder name follows the app_name string resource, so changing that string moves the
		// folder.
		return storage("DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name)
				+ "/saved");
	}

	public static void idle() {
		// Runs every task already due on the main looper. Work that another thread posts later is
		// not waited for.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Runs the gallery as an editor started it, taps its first photo and confirms the crop;
	 * returns what the gallery hands back.
	 */
	public static Intent cropInGallery(Intent request) {
		// The gallery is built with the editor's request intent. A photo must already be on
		// storage, or the grid has no first child to click.
		Activities_Gallery gallery = Robolectric.buildActivity(Activities_Gallery.class, request).setup().get();
		GridView grid = gallery.findViewById(R.id.gvGallery);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the confirmed crop finish before the result intent is read.
		idle();
		return shadowOf(gallery).getResultIntent();
	}

	/**
	 * After a save was started on the editor: the share screen it opens shows the saved PNG,
	 * which is as wide as the editor's card; returns the saved picture.
	 */
	public static Bitmap assertSavedAndShown(final Activity editor, int cardWidth) throws Exception {
		// Waits until the editor has started some activity. peek leaves that intent queued, so the
		// next line can take it.
		idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(editor).peekNextStartedActivity() != null;
			}
		});
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(Activities_ShareImage.class.getName(), share.getComponent().getClassName());
		Bitmap picture = lastSaved();
		// The width check ties the file named by savedImageName to the card the editor shows.
		assertEquals(cardWidth, picture.getWidth());
		// The share screen is built from the exact intent the editor sent, and it must come to
		// show a bitmap of the same width.
		Activities_ShareImage shown = Robolectric.buildActivity(Activities_ShareImage.class, share).setup().get();
		assertTrue(showsBitmap(shown.findViewById(R.id.ivShareImage), cardWidth));
		return picture;
	}

	/** The picture in the file the last save named (AppSettings.savedImageName). */
	public static Bitmap lastSaved() {
		return BitmapFactory.decodeFile(new File(savedFolder(), AppSettings.savedImageName + ".png").getPath());
	}

	/** Gives the next save a name that a folder holds, so that its file can't be opened; returns a picture to save. */
	public static Bitmap takeSaveName() {
		// A folder named taken.png makes writing that file fail. mkdirs returns false if the
		// folder already exists, so this works only once per test.
		AppSettings.savedImageName = "taken";
		assertTrue(new File(savedFolder(), "taken.png").mkdirs());
		return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
	}

	/** With no background chosen, the text's box is clear but for its letters, which are drawn. */
	public static void assertClearWithLetters(Bitmap box) {
		// Counts pixels with any alpha. A 100 x 40 box has 4000 pixels, so it passes with 1 to
		// 1999 drawn; none drawn, or half or more, fails.
		int drawn = 0;
		for (int x = 0; x < box.getWidth(); x++) {
			for (int y = 0; y < box.getHeight(); y++) {
				drawn += Color.alpha(box.getPixel(x, y)) > 0 ? 1 : 0;
			}
		}
		assertTrue(drawn + " of " + box.getWidth() * box.getHeight() + " pixels drawn", drawn > 0 && drawn < box.getWidth() * box.getHeight() / 2);
	}

	/**
	 * The saved card has no white selection outline at the corner of the sticker centred on it
	 * (the sticker's corner is clear, so the card shows through there).
	 */
	public static void assertNoOutlineAround(Bitmap card, int sticker) {
		// The sticker's decoded size fixes where a centred sticker's top-left corner falls. On a
		// 360 x 360 card with a 100 x 100 sticker, that is (130, 130), which must not be white.
		Bitmap item = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), sticker);
		assertNotEquals(Color.WHITE, card.getPixel((card.getWidth() - item.getWidth()) / 2, (card.getHeight() - item.getHeight()) / 2));
	}

	/** Whether the view shows a picture of that width (the image loader shows it in time). */
	public static boolean showsBitmap(final ImageView view, final int width) throws Exception {
		// The check is a Callable so it can be polled and then run once more for the answer. A
		// timeout in idleUntil therefore gives false rather than an exception.
		Callable<Boolean> shown = new Callable<Boolean>() {
			public Boolean call() {
				return view.getDrawable() instanceof BitmapDrawable
						&& ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width;
			}
		};
		idleUntil(shown);
		return shown.call();
	}

	/** Runs the main looper until the condition holds, for work done on other threads. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		// Runs at most 500 rounds, each idling and then sleeping 10 ms, which is about five
		// seconds of sleep. The condition is tested before each round, and on timeout the loop
		// just ends without failing.
		for (int i = 0; i < 500 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
