/*
 * Walks the photo-editing path from the start screen. A picked photo goes through the gallery, the
 * cropper, the eraser and the echo screen, and each hop is taken from the intent the previous
 * activity started. Pictures are read back from the static fields Activities_Slash.editedBitmap
 * and Activities_Erase.savedBitmap. A second test checks the eraser's colour picker. The helpers
 * gather seek bars, take and check the next started intent, and send a three-event drag.
 */
package com.bramerel.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.collage.TestSupport;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.mirror.Activities_Echo;
import com.bramerel.collage.save.crop.AppSettings;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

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
public class EraseTest {

	@Test
	public void pickedPhotoIsCroppedErasedAndEchoed() throws Exception {
		// A 300 x 200 blue photo lets the crop and erase results be checked by size and colour.
		TestSupport.writeImage(TestSupport.storage("Pictures/photo.png"), 300, 200);
		AppSettings.screenWidth = 320; // the start screen records the display size
		AppSettings.screenHeight = 470;
		Activities_Slash slash = Robolectric.buildActivity(Activities_Slash.class).setup().get();
		slash.findViewById(R.id.imgErase).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(slash).getNextStartedActivityForResult();
		// The start screen must ask for the gallery by result, with request code 100.
		assertEquals(100, pick.requestCode);
		Activities_Gallery gallery = Robolectric.buildActivity(Activities_Gallery.class, pick.intent).setup().get();
		GridView grid = gallery.findViewById(R.id.gvGallery);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		// Picking the first photo sets the gallery's result, and receiveResult hands it back to
		// the start screen as if the gallery had returned.
		shadowOf(slash).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());

		// next also asserts that the previous screen is finishing, so each screen hands over
		// instead of staying behind.
		MainActivity cropper = Robolectric.buildActivity(MainActivity.class,
				next(slash, MainActivity.class)).setup().get();
		View area = cropper.findViewById(R.id.cropArea);
		// Drag over the middle half of the photo, which is fitted to the view's width.
		float top = (area.getHeight() - area.getWidth() * 2 / 3f) / 2;
		drag(area, area.getWidth() / 4f, top + area.getWidth() / 6f, area.getWidth() * 3 / 4f,
				top + area.getWidth() / 2f);
		cropper.findViewById(R.id.linearCropDone).performClick();
		// 150 is half of the photo's 300 px width, read straight from the static field.
		assertEquals(150, Activities_Slash.editedBitmap.getWidth());

		Activities_Erase eraser = Robolectric.buildActivity(Activities_Erase.class,
				next(cropper, Activities_Erase.class)).setup().get();
		View image = eraser.findViewById(R.id.ivErase);
		// A drag that doesn't move, a touch at the centre, is what should clear the middle of the
		// crop.
		drag(image, image.getWidth() / 2f, image.getHeight() / 2f, image.getWidth() / 2f,
				image.getHeight() / 2f);
		eraser.findViewById(R.id.linearEraseDone).performClick();
		Bitmap erased = Activities_Erase.savedBitmap;
		// (75, 50) is the centre of the 150 x 100 crop, and (2, 2) near its corner must stay blue.
		assertEquals(Color.TRANSPARENT, erased.getPixel(75, 50));
		assertEquals(Color.BLUE, erased.getPixel(2, 2));

		Activities_Echo echo = Robolectric.buildActivity(Activities_Echo.class,
				next(eraser, Activities_Echo.class)).setup().get();
		ImageView copy = echo.findViewById(R.id.imageViewEchoView1_1);
		// Scaled by 0.9, the centre (75, 50) becomes (67.5, 45), which is read as (67, 45).
		Bitmap shown = ((BitmapDrawable) copy.getDrawable()).getBitmap();
		assertEquals(Color.TRANSPARENT, shown.getPixel(67, 45)); // the middle, drawn at 90 %
		assertEquals(Color.BLUE, shown.getPixel(2, 2));
	}

	@Test
	public void backgroundColourComesFromThePicker() {
		// Set before the eraser is built, so the eraser opens without running the crop path first.
		Activities_Slash.editedBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		Activities_Erase eraser = Robolectric.buildActivity(Activities_Erase.class).setup().get();
		eraser.findViewById(R.id.linearEraseColor).performClick();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Only the first bar found is moved. Confirming with the OK button must then set the
		// background of the erase area.
		seekBars(picker.getWindow().getDecorView())[0].setProgress(255); // red
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		// The background must be a ColorDrawable, or the cast throws.
		assertEquals(Color.rgb(255, 0x9E, 0x9E),
				((ColorDrawable) eraser.findViewById(R.id.relativeErase).getBackground()).getColor());
	}

	/**
	 * Depth-first search in child order, so index 0 is the first SeekBar in layout order.
	 */
	private static SeekBar[] seekBars(View root) {
		java.util.List<SeekBar> found = new java.util.ArrayList<SeekBar>();
		collect(root, found);
		return found.toArray(new SeekBar[0]);
	}

	private static void collect(View view, java.util.List<SeekBar> found) {
		if (view instanceof SeekBar) {
			found.add((SeekBar) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	/**
	 * Consumes the next started intent, so two calls read two different starts.
	 */
	private static Intent next(android.app.Activity from, Class<?> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertTrue(from.isFinishing());
		return intent;
	}

	/**
	 * Sends DOWN at t, MOVE to the end point at t + 50 and UP there at t + 60, all with meta state
	 * 0. The looper then runs so that work the gesture posted is done.
	 */
	private static void drag(View view, float x1, float y1, float x2, float y2) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x2, y2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x2, y2, 0));
		TestSupport.idle();
	}
}
