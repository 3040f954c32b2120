/*
 * Checks the echo mirror editor working on a prepared bitmap: its twelve echo panels, stock and
 * cropped album backgrounds, flipping, help, pinch zoom and drag, saving, the back confirmation
 * and the return to the eraser. The activity takes its picture from the static
 * Activities_Erase.savedBitmap, so open sets that field before building the activity. click and
 * TestSupport.idle move the main looper on after each action. touch hands hand-built multi-finger
 * MotionEvents straight to the activity's onTouchEvent.
 */
package com.bramerel.collage.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.collage.TestSupport;
import com.bramerel.collage.activity.Activities_Erase;
import com.bramerel.collage.save.crop.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EchoTest {
	private Activities_Echo echo;

	/** The erased picture: red on its left half, erased on its right. */
	@Before
	public void open() {
		Bitmap erased = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		// Only x 0 to 50 is painted, so pixel (0, 10) is red while the right half stays
		// transparent, which the flip test relies on.
		new Canvas(erased).drawRect(0, 0, 50, 100, red());
		// Set before the activity is built, because the built activity shows this bitmap.
		Activities_Erase.savedBitmap = erased;
		echo = Robolectric.buildActivity(Activities_Echo.class).setup().get();
	}

	@Test
	public void eachEchoTypeShowsItsPanel() throws Exception {
		click(R.id.ibEchoMirror);
		assertEquals(View.VISIBLE, echo.findViewById(R.id.hscEchoView).getVisibility());
		// Each of the twelve type buttons must leave exactly its own panel visible and the other
		// eleven invisible; the ids are numbered, so they are looked up by name.
		for (int type = 1; type <= 12; type++) {
			click(id("ibEchoMirrorType" + type));
			for (int panel = 1; panel <= 12; panel++) {
				assertEquals(panel == type ? View.VISIBLE : View.INVISIBLE,
						echo.findViewById(id("relativeEchoView" + panel)).getVisibility());
			}
		}
		// Panel 5's copies fade in pairs; its last pair is 240.
		assertEquals(240, ((ImageView) echo.findViewById(R.id.imageViewEchoView5_7)).getImageAlpha());
		click(R.id.ibEchoMirror);
		assertEquals(View.INVISIBLE, echo.findViewById(R.id.hscEchoView).getVisibility());
	}

	@Test
	public void stockAndAlbumBackgrounds() throws Exception {
		click(R.id.ibEchoBackground);
		assertEquals(View.VISIBLE, echo.findViewById(R.id.hscCropImage).getVisibility());
		click(R.id.ibEchoBackground3);
		ImageView background = (ImageView) echo.findViewById(R.id.imgEcho1);
		// Background button 3 must put the image_big_echo_3 drawable on imgEcho1.
		assertEquals(R.drawable.image_big_echo_3, shadowOf(background.getDrawable()).getCreatedFromResId());

		TestSupport.writeImage(TestSupport.storage("Pictures/photo.png"), 300, 300);
		click(R.id.ibEchoAlbum);
		// The album button must start a request for a result with code 108 and portLand 2;
		// cropInGallery then answers it as the gallery would.
		ShadowActivity.IntentForResult request = shadowOf(echo).getNextStartedActivityForResult();
		assertEquals(108, request.requestCode);
		assertEquals(2, request.intent.getIntExtra("portLand", 0));
		shadowOf(echo).receiveResult(request.intent, Activity.RESULT_OK, TestSupport.cropInGallery(request.intent));
		// assertSame proves the background shows the cropped bitmap object itself and not a copy.
		assertSame(AppSettings.croppedBitmap, ((BitmapDrawable) background.getDrawable()).getBitmap());
	}

	@Test
	public void flipMirrorsThePicture() {
		// Before any flip, the left edge of view 1_1 shows the red half.
		assertEquals(Color.RED, shown(R.id.imageViewEchoView1_1).getPixel(0, 10));
		click(R.id.ibEchoFlip);
		// After the flip, the left edge of view 1_1 shows the erased half, and red appears at the
		// left edge of view 9_4.
		assertEquals(Color.TRANSPARENT, shown(R.id.imageViewEchoView1_1).getPixel(0, 10));
		assertEquals(Color.RED, shown(R.id.imageViewEchoView9_4).getPixel(0, 10));
	}

	@Test
	public void helpTellsWhatTheToolsDo() {
		click(R.id.ibEchoHelp);
		AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertEquals(echo.getString(R.string.echo_help), shadowOf(help).getMessage());
	}

	/** Two fingers spread zoom the panels; once a finger lifts, the other drags them. */
	@Test
	public void pinchZoomsAndOneFingerThenDrags() {
		View panels = echo.findViewById(R.id.relativeEcho2);
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, 150, 200);
		// The second finger's index 1 is packed into the action with ACTION_POINTER_INDEX_SHIFT.
		touch(t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 200, 200, 200);
		for (int i = 1; i <= 10; i++) {
			// Each move spreads the fingers 30 pixels further apart, from 50 apart to 350 apart
			// after ten moves, so a scale above 1.5 is a loose bound.
			touch(t + 10 + 20 * i, MotionEvent.ACTION_MOVE, 150 - 10 * i, 200, 200 + 20 * i, 200);
		}
		assertTrue(panels.getScaleX() > 1.5f);
		touch(t + 250, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 200, 400, 200);
		touch(t + 260, MotionEvent.ACTION_UP, 50, 200);

		touch(t + 300, MotionEvent.ACTION_DOWN, 50, 200);
		touch(t + 320, MotionEvent.ACTION_MOVE, 90, 230);
		// The expected 40 and 30 are exactly how far the single finger moved, from (50, 200) to
		// (90, 230).
		assertEquals(40, panels.getTranslationX(), 0.5f);
		assertEquals(30, panels.getTranslationY(), 0.5f);
	}

	@Test
	public void saveWritesThePictureAndOpensTheShareScreen() throws Exception {
		click(R.id.ibEchoSave);
		// The saved picture is checked against the width of relativeEcho1.
		TestSupport.assertSavedAndShown(echo, echo.findViewById(R.id.relativeEcho1).getWidth());
		// A second save under the same name must still succeed, and its 10-pixel-wide bitmap
		// becomes the last saved file.
		assertTrue(echo.saveToGallery("", 100, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))); // again, under the same name
		assertEquals(10, TestSupport.lastSaved().getWidth());
	}

	@Test
	public void backAsksFirst() {
		echo.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.idle();
		// No leaves the editor open, while Yes below finishes it.
		assertFalse(echo.isFinishing());
		echo.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		assertTrue(echo.isFinishing());
	}

	@Test
	public void eraseButtonGoesBackToTheEraser() {
		click(R.id.ibEchoErasor);
		Intent eraser = shadowOf(echo).getNextStartedActivity();
		assertEquals(Activities_Erase.class.getName(), eraser.getComponent().getClassName());
		// The eraser is started with saved set to true, and the editor finishes itself.
		assertTrue(eraser.getBooleanExtra("saved", false));
		assertTrue(echo.isFinishing());
	}

	private static Paint red() {
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		return paint;
	}

	private void click(int id) {
		// Idling after each click lets posted work run before the test checks the result.
		echo.findViewById(id).performClick();
		TestSupport.idle();
	}

	private int id(String name) {
		// Numbered view ids are resolved by name at run time; getIdentifier returns 0 for a name
		// with no matching id.
		return echo.getResources().getIdentifier(name, "id", echo.getPackageName());
	}

	private Bitmap shown(int id) {
		return ((BitmapDrawable) ((ImageView) echo.findViewById(id)).getDrawable()).getBitmap();
	}

	/** A touch on the screen, one finger per x, y pair. */
	private void touch(long time, int action, float... xy) {
		// Each finger gets pointer id i and the coordinates from its x, y pair; an odd trailing
		// value is ignored.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		// The gesture is stamped as having begun 10 ms before this event; the zeros and ones after
		// the coordinates are meta state, button state, x and y precision, device, edge flags,
		// source and flags.
		echo.onTouchEvent(MotionEvent.obtain(time - 10, time, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}
