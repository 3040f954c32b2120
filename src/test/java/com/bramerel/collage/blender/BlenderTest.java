/*
 * Robolectric tests for Activities_Blender run with native graphics, so bitmaps hold real pixels.
 * The background can come from stock images, a colour, the album or the camera. Photos taken in
 * through the crop button pass through FLipAct and land as layers in subLayout; each layer is a
 * frame whose child 1 is a faded ImageView. cropRequest answers the pick (request 1) and returns
 * the crop request (request 5). blend runs that crop screen and feeds its result back. click idles
 * the looper so posted work finishes before each check.
 */
package com.bramerel.collage.blender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.collage.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlenderTest {
	private Activities_Blender blender;

	@Before
	public void open() {
		blender = Robolectric.buildActivity(Activities_Blender.class).setup().get();
		// Idling runs work the blender posts during setup, so tests read its state after that
		// work.
		TestSupport.idle();
	}

	@Test
	public void stockAndColourBackgrounds() {
		click(R.id.buttonBlenderBackground);
		assertEquals(View.VISIBLE, blender.findViewById(R.id.relativeBlenderDialog).getVisibility());
		click(R.id.buttonBlenderBackground3);
		// The stock background is scaled to mainLayout's width, and its centre pixel must equal
		// the decoded resource's pixel (0, 0).
		assertEquals(blender.mainLayout.getWidth(), shown().getWidth());
		int stock = BitmapFactory.decodeResource(blender.getResources(), R.drawable.image_port_3).getPixel(0, 0);
		assertEquals(stock, shown().getPixel(shown().getWidth() / 2, shown().getHeight() / 2));

		click(R.id.buttonBlenderColor);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		assertNull(blender.mainImage.getDrawable());
		assertEquals(Color.WHITE, ((ColorDrawable) blender.mainLayout.getBackground()).getColor());
	}

	@Test
	public void albumPhotoBecomesTheBackground() throws Exception {
		click(R.id.buttonBlenderAlbum);
		ShadowActivity.IntentForResult pick = shadowOf(blender).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// A 600 x 300 pick has an aspect of 2, which assertShowsPhoto checks within 0.05.
		shadowOf(blender).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(600, 300)));
		assertShowsPhoto(2f);
		assertEquals(View.GONE, blender.findViewById(R.id.relativeBlenderDialog).getVisibility());
	}

	@Test
	public void cameraPhotoBecomesTheBackground() throws Exception {
		// Registers MediaScanner under MediaStore.AUTHORITY, so media-store calls made during
		// capture get an empty Bundle instead of finding no provider.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		click(R.id.buttonBlenderCamera);
		ShadowActivity.IntentForResult shot = shadowOf(blender).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		TestSupport.writeImage(new File(blender.backgroundUri.getPath()), 300, 600); // the camera's shot
		// The capture result carries no data, so the blender reads the file at its own
		// backgroundUri. That file is 300 x 600, which gives an aspect of 0.5.
		shadowOf(blender).receiveResult(shot.intent, Activity.RESULT_OK, null);
		assertShowsPhoto(0.5f);
	}

	@Test
	public void aPhotoThatCannotBeReadChangesNothing() throws Exception {
		Uri gone = Uri.fromFile(TestSupport.storage("Pictures/gone.png"));
		Object before = blender.mainImage.getDrawable();
		click(R.id.buttonBlenderAlbum);
		// The URI names a file that was never written, so decoding fails and the background
		// drawable must stay the same object.
		shadowOf(blender).receiveResult(shadowOf(blender).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(gone));
		assertEquals(before, blender.mainImage.getDrawable());
	}

	@Test
	public void aCroppedPhotoIsBlendedOverTheBackground() throws Exception {
		ImageView layer = blend();
		// A new layer starts at image alpha 125, and its bitmap is softened: nearly transparent at
		// the corner and fully opaque in the middle.
		assertEquals(125, layer.getImageAlpha());
		Bitmap faded = ((BitmapDrawable) layer.getDrawable()).getBitmap();
		assertTrue(Color.alpha(faded.getPixel(0, 0)) < 10);
		assertEquals(255, Color.alpha(faded.getPixel(faded.getWidth() / 2, faded.getHeight() / 2)));
	}

	@Test
	public void theCropScreenFlipsThePhoto() throws Exception {
		click(R.id.butttonBlenderCropImage);
		FLipAct crop = Robolectric.buildActivity(FLipAct.class, cropRequest(photo(200, 100)).intent).setup().get();
		// The decoded photo may be immutable, and setPixel throws on an immutable bitmap, so a
		// mutable copy is marked instead.
		crop.photo = crop.photo.copy(Bitmap.Config.ARGB_8888, true);
		crop.photo.setPixel(0, 0, Color.RED);
		clickText(crop, "Flip");
		clickText(crop, "Crop");
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		int width = crop.photo.getWidth();
		assertEquals(width, FLipAct.croppedBitmap.getWidth());
		// Red moves from column 0 to column width - 1 on row 0, so Flip mirrors left to right and
		// Crop keeps the full width.
		assertEquals(Color.RED, FLipAct.croppedBitmap.getPixel(width - 1, 0));
	}

	@Test
	public void layersMoveFadeSoftenAndGo() throws Exception {
		ImageView layer = blend();
		View frame = (View) layer.getParent();
		drag(frame, 10, 10, 40, 30);
		// The finger goes from x 10 to x 40, so the frame shifts by 30; the drag also makes this
		// layer the current one.
		assertEquals(30f, frame.getTranslationX(), 0.5f);
		assertEquals(layer, Activities_Blender.currentImageView);

		((SeekBar) blender.findViewById(R.id.seekbarBlender1)).setProgress(200);
		assertEquals(200, layer.getImageAlpha());
		Bitmap before = ((BitmapDrawable) layer.getDrawable()).getBitmap();
		// The layer's content description holds its edge radius as text; seekbarBlender2 rewrites
		// that text and re-softens the bitmap.
		int inset = Integer.parseInt(layer.getContentDescription().toString());
		((SeekBar) blender.findViewById(R.id.seekbarBlender2)).setProgress(1);
		assertEquals("1", layer.getContentDescription());
		Bitmap after = ((BitmapDrawable) layer.getDrawable()).getBitmap();
		// At half the old radius the pixel sat in the faded border. With radius 1 it is no longer
		// in the border, so its alpha rises.
		assertTrue(Color.alpha(after.getPixel(inset / 2, inset / 2)) > Color.alpha(before.getPixel(inset / 2, inset / 2)));

		click(R.id.buttonBlenderDelete);
		assertEquals(0, blender.subLayout.getChildCount());
		// The second delete finds no selected layer and only shows a toast.
		click(R.id.buttonBlenderDelete);
		assertEquals("Touch a photo to select it", ShadowToast.getTextOfLatestToast());

		ImageView first = blend();
		CharSequence radius = first.getContentDescription();
		blend(100); // a layer with a shorter side of its own
		// Touching the first layer again must put its own radius back on seekbarBlender2, although
		// the 300 x 100 layer selected last has a different shorter side.
		drag((View) first.getParent(), 1, 1, 1, 1);
		assertEquals(radius, first.getContentDescription());
		assertEquals(radius, "" + ((SeekBar) blender.findViewById(R.id.seekbarBlender2)).getProgress());
		click(R.id.buttonBlenderReset);
		assertEquals(0, blender.subLayout.getChildCount());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-hdpi")
	public void saveWritesThePictureAndTheShareScreenShowsIt() throws Exception {
		click(R.id.buttonBlenderBackground);
		click(R.id.buttonBlenderBackground3);
		click(R.id.buttonBlenderOpacity);
		blend();
		// A stock background, opacity and a layer are set up first, so the save includes them;
		// here mainImage is as high as the stock bitmap.
		assertEquals(shown().getHeight(), blender.mainImage.getHeight());
		click(R.id.buttonBlenderSave);
		assertEquals(shown().getHeight(), TestSupport.assertSavedAndShown(blender, blender.mainLayout.getWidth()).getHeight());
		// Saving again under the same name must succeed and replace the file, so the last saved
		// picture is then 10 wide.
		assertTrue(blender.saveImage("", 100, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))); // again, under the same name
		assertEquals(10, TestSupport.lastSaved().getWidth());
	}

	@Test
	public void theTutorialLeadsStepByStep() throws Exception {
		// Writing tut as 0 restarts the tutorial. It is committed before open runs again, because
		// the blender reads it while being set up.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("tut", 0).commit();
		open();
		assertEnabled(true, false, false);
		click(R.id.buttonBlenderAlbum);
		ShadowActivity.IntentForResult pick = shadowOf(blender).getNextStartedActivityForResult();
		shadowOf(blender).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(600, 300)));
		assertEnabled(false, true, false);
		blend();
		assertEnabled(false, false, true);
		click(R.id.buttonBlenderOpacity);
		assertEnabled(true, true, true);
		assertTrue(blender.findViewById(R.id.buttonBlenderSave).isEnabled());
	}

	/** The device's media store, as far as the platform asks it to scan a camera's output file. */
	public static class MediaScanner extends android.content.ContentProvider {
		@Override
		public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
			// An empty Bundle rather than null gives the caller a result to read; every other
			// method reports that nothing was found or changed.
			return new android.os.Bundle();
		}

		public boolean onCreate() {
			return true;
		}

		public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			return null;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, android.content.ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}

		public int update(Uri uri, android.content.ContentValues v, String s, String[] a) {
			return 0;
		}
	}

	private ImageView blend() throws Exception {
		return blend(200);
	}

	/** Crop button, a picked 300 x height photo, the crop screen's Crop: returns the new layer's faded view. */
	private ImageView blend(int height) throws Exception {
		click(R.id.butttonBlenderCropImage);
		ShadowActivity.IntentForResult crop = cropRequest(photo(300, height));
		Activity screen = Robolectric.buildActivity(FLipAct.class, crop.intent).setup().get();
		clickText(screen, "Crop");
		// The blender receives the crop screen's own result code, so whatever FLipAct set after
		// Crop is what the blender handles.
		shadowOf(blender).receiveResult(crop.intent, shadowOf(screen).getResultCode(), null);
		// The newest layer is always the last child of subLayout.
		ViewGroup frame = (ViewGroup) blender.subLayout.getChildAt(blender.subLayout.getChildCount() - 1);
		TestSupport.idle();
		// Down, move and up at one point select the layer without moving it. Started activities
		// are then cleared, so later getNext calls see only new requests.
		drag(frame, 1, 1, 1, 1); // a touch selects it
		shadowOf(blender).clearNextStartedActivities();
		return (ImageView) frame.getChildAt(1);
	}

	/** Answers the photo pick (request 1) and returns the crop screen the blender starts on it. */
	private ShadowActivity.IntentForResult cropRequest(Uri photo) {
		ShadowActivity.IntentForResult pick = shadowOf(blender).getNextStartedActivityForResult();
		// Codes 1 and 5 are the codes the blender uses; a different code means a different step
		// started.
		assertEquals(1, pick.requestCode);
		shadowOf(blender).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
		ShadowActivity.IntentForResult crop = shadowOf(blender).getNextStartedActivityForResult();
		assertEquals(5, crop.requestCode);
		return crop;
	}

	private static Uri photo(int width, int height) throws Exception {
		return Uri.fromFile(TestSupport.writeImage(TestSupport.storage("Pictures/photo.png"), width, height));
	}

	/** The background shows a picture of that shape, as wide or as high as the picture area. */
	private void assertShowsPhoto(float aspect) {
		Bitmap photo = shown();
		// For example, a 600 x 300 photo gives 2.0 within 0.05, and mainLayout must be resized to
		// the bitmap's width.
		assertEquals(aspect, (float) photo.getWidth() / photo.getHeight(), 0.05f);
		assertEquals(photo.getWidth(), blender.mainLayout.getLayoutParams().width);
	}

	private Bitmap shown() {
		return ((BitmapDrawable) blender.mainImage.getDrawable()).getBitmap();
	}

	private void assertEnabled(boolean background, boolean crop, boolean opacity) {
		assertEquals(background, blender.findViewById(R.id.buttonBlenderBackground).isEnabled());
		assertEquals(crop, blender.findViewById(R.id.butttonBlenderCropImage).isEnabled());
		assertEquals(opacity, blender.findViewById(R.id.buttonBlenderOpacity).isEnabled());
	}

	/** A finger from (x1, y1) to (x2, y2), mapped through matrix when one is given. */
	private static void drag(View view, float x1, float y1, float x2, float y2) {
		float[] points = { x1, y1, x2, y2 };
		long now = SystemClock.uptimeMillis();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 3; i++) {
			// Down uses the first point and both move and up use the second, so the drag is one
			// step from (x1, y1) to (x2, y2), all stamped with one time.
			int p = i == 0 ? 0 : 2;
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], points[p], points[p + 1], 0));
		}
	}

	private void click(int id) {
		blender.findViewById(id).performClick();
		TestSupport.idle();
	}

	private static void clickText(Activity screen, String text) {
		java.util.ArrayList<View> found = new java.util.ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// found.get(0) throws if no view shows the text; if several views match, the first in tree
		// order is clicked.
		found.get(0).performClick();
	}
}
