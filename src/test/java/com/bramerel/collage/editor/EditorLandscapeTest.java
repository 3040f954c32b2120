/*
 * Robolectric tests for Activities_EditorLandscape in the landscape configuration. Each test sets
 * AppSettings.screenHeight, builds the editor and idles. It then drives the tool buttons: the
 * background strip, the text dialog, the sticker dialog, delete, save and the saved-images list.
 * Added text and stickers are counted by the static CropView.itemCount. Canvas touches go through
 * touch to child 0 of relativeCropImage2, and tapCanvasCentre and doubleTapCanvas are built on
 * touch.
 */
package com.bramerel.collage.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.TestSupport;
import com.bramerel.collage.activity.Activities_ShareDelete;
import com.bramerel.collage.save.crop.AppSettings;
import com.bramerel.collage.view.CropView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class EditorLandscapeTest {
	private Activities_EditorLandscape editor;

	@Before
	public void open() {
		AppSettings.screenHeight = 320; // the start screen records the display height
		editor = Robolectric.buildActivity(Activities_EditorLandscape.class).setup().get();
		TestSupport.idle();
	}

	@Test
	public void backgroundStripGivesStockAndAlbumBackgrounds() throws Exception {
		View strip = editor.findViewById(R.id.hscCropImage);
		// The strip starts hidden and the background button shows it; picking an album background
		// hides it again, as the last check shows.
		assertEquals(View.GONE, strip.getVisibility());
		click(R.id.relativeCropImageBackground);
		assertEquals(View.VISIBLE, strip.getVisibility());
		click(R.id.ibEchoBackground3);
		ImageView card = (ImageView) editor.findViewById(R.id.ivCropImage);
		// In landscape the stock choice is image_land_3; Robolectric records which resource a
		// drawable was made from.
		assertEquals(R.drawable.image_land_3, shadowOf(card.getBackground()).getCreatedFromResId());

		TestSupport.writeImage(TestSupport.storage("Pictures/photo.png"), 300, 300);
		click(R.id.ibEchoAlbum);
		ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
		// Album requests use code 108 and portLand 2, the value the gallery test shows gives a 4:3
		// crop.
		assertEquals(108, request.requestCode);
		assertEquals(2, request.intent.getIntExtra("portLand", 0));
		// -1 is RESULT_OK. cropInGallery runs the gallery with the same intent and returns its
		// result, which sets AppSettings.croppedBitmap.
		shadowOf(editor).receiveResult(request.intent, -1, TestSupport.cropInGallery(request.intent));
		// assertSame checks for the very bitmap object the crop produced.
		assertSame(AppSettings.croppedBitmap, ((BitmapDrawable) card.getBackground()).getBitmap());
		assertEquals(View.GONE, strip.getVisibility());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void textToolsStyleTheTextAndDoneAddsIt() {
		click(R.id.relativeCropImageText);
		Dialog text = ShadowDialog.getLatestDialog();
		EditText box = (EditText) text.findViewById(R.id.main_text_edittext);
		text.findViewById(R.id.main_text_img_done).performClick();
		assertEquals("empty text is refused", 0, CropView.itemCount);
		box.setText("Plain words");
		// captureView renders the box to a bitmap, which must show letters on a clear ground.
		TestSupport.assertClearWithLetters(Activities_EditorLandscape.captureView(box));

		box.setText("Hi");
		text.findViewById(R.id.main_text_img_typeface).performClick();
		GridView fonts = (GridView) text.findViewById(R.id.main_text_gridView);
		assertEquals(View.VISIBLE, fonts.getVisibility());
		// Idling lets the grid lay out its children before getChildAt is used.
		TestSupport.idle();
		fonts.getChildAt(1).performClick();
		assertNotNull(box.getTypeface());

		text.findViewById(R.id.main_text_img_color).performClick();
		GridView colors = (GridView) text.findViewById(R.id.main_text_gv_colors);
		TestSupport.idle();
		colors.getChildAt(4).performClick(); // red
		// Grid position 4 gives 0xFFE53935.
		assertEquals(0xFFE53935, box.getCurrentTextColor());

		text.findViewById(R.id.main_text_img_textures).performClick();
		GridView backgrounds = (GridView) text.findViewById(R.id.main_text_colors2);
		SeekBar opacity = (SeekBar) text.findViewById(R.id.main_text_seekbar);
		TestSupport.idle();
		backgrounds.getChildAt(3).performClick(); // white
		// Progress 128 over white gives alpha 128 with the white kept, so here the seek bar value
		// goes straight to the alpha.
		opacity.setProgress(128);
		assertEquals(Color.argb(128, 255, 255, 255), ((ColorDrawable) box.getBackground()).getColor());
		opacity.setProgress(100);
		backgrounds.getChildAt(0).performClick(); // no background
		// Position 0 clears the background to transparent, whatever the opacity.
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) box.getBackground()).getColor());

		text.findViewById(R.id.main_text_img_align).performClick();
		// Each align click moves to the next alignment: left after the first click and right after
		// the second.
		assertEquals(Gravity.LEFT, box.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		text.findViewById(R.id.main_text_img_align).performClick();
		assertEquals(Gravity.RIGHT, box.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

		text.findViewById(R.id.main_text_img_done).performClick();
		// Done with text in the box adds one item and closes the dialog.
		assertEquals(1, CropView.itemCount);
		assertFalse(text.isShowing());
	}

	@Test
	public void categoriesSwitchTheStickersAndOneLands() {
		click(R.id.relativeCropImageSticker);
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) stickers.findViewById(R.id.gridViewSticker);
		stickers.findViewById(R.id.imgview_sticker_food).performClick();
		TestSupport.idle();
		// The food tab swaps the adapter, so item 0 becomes the sticker_food_1 resource id.
		assertEquals(R.drawable.sticker_food_1, grid.getAdapter().getItem(0));
		grid.getChildAt(0).performClick();
		assertEquals(1, CropView.itemCount);
		assertFalse(stickers.isShowing());
	}

	@Test
	public void deleteButtonRemovesAndDoubleTapAsksFirst() {
		addSticker();
		addSticker();
		// Both stickers land at the canvas centre, so the double tap hits one of them, and the
		// editor asks before removing it.
		doubleTapCanvas();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("No keeps it", 2, CropView.itemCount);
		doubleTapCanvas();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Yes removes it", 1, CropView.itemCount);

		// A single tap selects the remaining sticker, which the delete button then removes without
		// asking.
		tapCanvasCentre();
		click(R.id.relativeCropImageDelete);
		assertEquals(0, CropView.itemCount);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void saveWritesThePictureAndTheShareScreenShowsIt() throws Exception {
		addSticker();
		click(R.id.relativeCropImageSave);
		// The saved picture is as wide as relativeCropImage and must show no outline around
		// StickerData.defaultStickers[0].
		TestSupport.assertNoOutlineAround(TestSupport.assertSavedAndShown(editor, editor.findViewById(R.id.relativeCropImage).getWidth()),
				StickerData.defaultStickers[0]);
		// Saving under the same name must succeed and replace the file, so the last saved picture
		// is then 10 wide.
		assertTrue(editor.saveBitmap("", 100, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))); // again, under the same name
		assertEquals(10, TestSupport.lastSaved().getWidth());
		// The bitmap returned by takeSaveName makes saveBitmap report failure.
		assertFalse(editor.saveBitmap("", 100, TestSupport.takeSaveName()));
	}

	@Test
	public void savedImagesListNewestFirstAndOpenTheShareDeleteScreen() throws Exception {
		click(R.id.relativeCropImageDialog);
		Dialog none = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, none.findViewById(R.id.txtSavedImageHeader).getVisibility());
		// The empty dialog is dismissed so that only the listing dialog is showing next.
		none.dismiss();

		File older = TestSupport.writeImage(new File(TestSupport.savedFolder(), "older.png"), 40, 30);
		File newer = TestSupport.writeImage(new File(TestSupport.savedFolder(), "newer.png"), 40, 30);
		// Fixed times far apart make the order certain: newer at 1.5e12 ms sorts before older at
		// 1.0e12 ms.
		older.setLastModified(1_000_000_000_000L);
		newer.setLastModified(1_500_000_000_000L);
		click(R.id.relativeCropImageDialog);
		Dialog saved = ShadowDialog.getLatestDialog();
		assertEquals("Croped Images", ((TextView) saved.findViewById(R.id.txtSavedImage)).getText().toString());
		GridView grid = (GridView) saved.findViewById(R.id.gvSavedImage);
		TestSupport.idle();
		assertEquals(2, grid.getCount());
		// Position 0 must be newer.png, so its absolute path goes to Activities_ShareDelete as
		// "imgPath".
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent shareDelete = shadowOf(editor).getNextStartedActivity();
		assertEquals(Activities_ShareDelete.class.getName(), shareDelete.getComponent().getClassName());
		assertEquals(newer.getAbsolutePath(), shareDelete.getStringExtra("imgPath"));
	}

	private void addSticker() {
		click(R.id.relativeCropImageSticker);
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridViewSticker)).getChildAt(0).performClick();
	}

	private void tapCanvasCentre() {
		touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis());
		touch(MotionEvent.ACTION_UP, SystemClock.uptimeMillis());
	}

	/** Two quick taps on the middle of the canvas, where the stickers land. */
	private void doubleTapCanvas() {
		// Each event takes its own time as both its down time and its event time; each tap lasts
		// 50 ms and the two start 120 ms apart.
		long start = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, start);
		touch(MotionEvent.ACTION_UP, start + 50);
		touch(MotionEvent.ACTION_DOWN, start + 120);
		touch(MotionEvent.ACTION_UP, start + 170);
		TestSupport.idle();
	}

	private void touch(int action, long time) {
		View canvas = editor.findViewById(R.id.relativeCropImage2);
		// The point is the canvas centre in its own coordinates, and the event goes straight to
		// child 0 rather than through the container.
		MotionEvent event = MotionEvent.obtain(time, time, action, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 0);
		((android.view.ViewGroup) canvas).getChildAt(0).dispatchTouchEvent(event);
		// recycle returns the event to MotionEvent's pool once it has been dispatched.
		event.recycle();
	}

	private void answer(int button) {
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		ask.getButton(button).performClick();
		// Idling runs the dialog's posted click work before itemCount is checked.
		TestSupport.idle();
	}

	private void click(int id) {
		editor.findViewById(id).performClick();
		TestSupport.idle();
	}
}
