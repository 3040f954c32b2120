/*
 * Shared steps for Robolectric tests of the frame editors: open builds the editor and finds its
 * sticker view, then each public check drives clicks, touch events and returned Intents and reads
 * the outcome back as drawn pixels. Slot positions come from FrameData centres in frame-image
 * pixels, mapped to view coordinates the same way for taps and pixel probes, so a change in how
 * the editor fits its frame must be mirrored in map. The frame field names the frame on screen and
 * must be updated whenever a check switches frames.
 */
package com.bramerel.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.AppSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.concurrent.Callable;

import photo.effects.PhotoEffectsActivity;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * What every frame editor offers, run as a user would: each editor's test class builds one
 * with its Activity, start Intent, sticker view id and the frames of its strip (the start frame,
 * then the second entry), and calls one method per check. Colours are those of the placeholder art.
 */
public class FrameEditorTestSupport {
	/**
	 * pixel compares against these exactly, so any blending of colours at a probe point fails the
	 * checks.
	 */
	static final int PLUS = 0xFFFFFF00, TEXTURE_1 = 0xFFFF9800, TEXTURE_2 = 0xFF009688;
	/**
	 * The two halves of the photo made by photo().
	 */
	static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00;

	final Class<? extends Activity> editorClass;
	final Intent start;
	final int stickerViewId;
	/**
	 * frames[0] is the start frame; changeFrameMovesPhotosAndTextureChanges also uses frames[1],
	 * so that check needs at least two.
	 */
	final int[] frames;
	public Activity editor;
	/**
	 * view and frame are set by open, and every helper below reads them, so open must run first in
	 * every check.
	 */
	StickerViewPath1 view;
	int frame;

	public FrameEditorTestSupport(Class<? extends Activity> editorClass, Intent start, int stickerViewId, int... frames) {
		this.editorClass = editorClass;
		this.start = start;
		this.stickerViewId = stickerViewId;
		this.frames = frames;
	}

	/** The frame shows covered by a texture, with a "+" on each slot. */
	public void opensWithFrameTextureAndPlus() throws Exception {
		open();
		// Either texture passes, so the check does not depend on which one the editor starts with.
		int border = pixel(border());
		assertTrue(border == TEXTURE_1 || border == TEXTURE_2);
		for (float[] slot : slots()) {
			// beside keeps the probe off the dark cross at the slot centre, so it reads the plus
			// colour.
			assertEquals(PLUS, pixel(beside(slot)));
		}
	}

	/** Save is refused while a slot is empty; each "+" takes a photo from the gallery. */
	public void fillsEverySlotThroughTheGallery() throws Exception {
		open();
		File photo = photo("a.png");
		// Saving before any photo is placed may only show a toast.
		click(R.id.main_save);
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		for (float[] slot : slots()) {
			// Each slot in turn is tapped, answered under request code 100, and must then show the
			// photo's red left half.
			tap(slot);
			pick(100, photo);
			assertEquals(RED, pixel(left(slot)));
		}
	}

	/** Flip mirrors the photo, replace and filter swap it, cancel closes the options. */
	public void photoOptionsChangeThePhoto() throws Exception {
		open();
		fill();
		float[] slot = slots()[0];
		option(slot, R.id.double_flip_image);
		// After a flip the left of the slot shows the photo's green half.
		assertEquals(GREEN, pixel(left(slot)));
		option(slot, R.id.double_replace_image);
		// The replacement is answered under request code 105, and the assertion below expects blue
		// at the probe.
		pick(105, TestSupport.writeImage(TestSupport.storage("Pictures/b.png"), 120, 120));
		assertEquals(Color.BLUE, pixel(left(slot)));
		option(slot, R.id.double_filter);
		// The filter request uses code 101; PhotoEffectsActivity is built from the editor's own
		// Intent, and its result is handed back as the editor would get it.
		IntentForResult effects = next(101);
		Activity standIn = Robolectric.buildActivity(PhotoEffectsActivity.class, effects.intent).setup().get();
		answer(effects, shadowOf(standIn).getResultIntent());
		int filtered = pixel(left(slot));
		// Equal red, green and blue channels mean grey, so the filter must have removed the
		// colour.
		assertTrue(Color.red(filtered) == Color.green(filtered) && Color.green(filtered) == Color.blue(filtered));
		option(slot, R.id.double_btn_cancel);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Cancel must close the options dialog and leave the filtered photo as it was.
		assertEquals(filtered, pixel(left(slot)));
	}

	/** A category switches the grid; a sticker lands and drags; tapping it asks: No keeps, Yes deletes. */
	public void stickerLandsAndIsDeletedOnYes() throws Exception {
		open();
		click(R.id.main_sticker);
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = stickers.findViewById(R.id.gridViewSticker);
		stickers.findViewById(R.id.imgview_sticker_emoji).performClick();
		TestSupport.idle();
		// After the emoji category is clicked, the grid's first item is the first emoji sticker
		// resource.
		assertEquals(R.drawable.sticker_emoji_1, grid.getAdapter().getItem(0));
		grid.getChildAt(0).performClick();
		assertFalse(stickers.isShowing());
		assertEquals(1, view.getItems().size());
		// The new sticker is expected at the view's centre, where the drag starts.
		float[] centre = { screen().x / 2f, screen().y / 2f };
		// A copy, because the item's own matrix changes during the drag.
		Matrix placed = new Matrix(((StickerItem) view.getItems().get(0)).matrix);
		long t = android.os.SystemClock.uptimeMillis();
		// Five events 20 ms apart: DOWN at the centre, MOVEs at +20, +40 and +60 px in x, then UP
		// still at +60, since Math.min caps the step at 3.
		for (int step = 0; step <= 4; step++) {
			int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, action, centre[0] + Math.min(step, 3) * 20, centre[1], 0));
		}
		placed.postTranslate(60, 0);
		// The drag must move the sticker by exactly the 60 px, with no scale or turn.
		assertEquals(placed, ((StickerItem) view.getItems().get(0)).matrix);
		// Later taps follow the sticker to its new place.
		centre[0] += 60;
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			// The same tap opens the delete dialog twice: No must leave one item, then Yes none.
			tap(centre);
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
			TestSupport.idle();
			assertEquals(button == DialogInterface.BUTTON_NEGATIVE ? 1 : 0, view.getItems().size());
		}
	}

	/** Plain text lands clear and readable; the dialog's tabs style the text and its background. */
	public void textToolsWorkAndDoneAddsTheText() throws Exception {
		open();
		click(R.id.main_text);
		Dialog text = ShadowDialog.getLatestDialog();
		text.findViewById(R.id.main_text_img_done).performClick();
		// Done with empty text is refused with a toast.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		((EditText) text.findViewById(R.id.main_text_edittext)).setText("Plain words");
		text.findViewById(R.id.main_text_img_done).performClick();
		TestSupport.assertClearWithLetters(((StickerItem) view.getItems().get(0)).getBitmap());
		click(R.id.main_text);
		text = ShadowDialog.getLatestDialog();
		EditText editText = text.findViewById(R.id.main_text_edittext);
		editText.setText("Hi");
		// tab clicks a tab and returns its grid; picking the first font must change the typeface.
		tab(text, R.id.main_text_img_typeface, R.id.main_text_gridView).getChildAt(0).performClick();
		assertNotEquals(Typeface.DEFAULT, editText.getTypeface());
		// The fifth colour must set the text colour to 0xFFE53935.
		tab(text, R.id.main_text_img_color, R.id.main_text_gv_colors).getChildAt(4).performClick();
		assertEquals(0xFFE53935, editText.getCurrentTextColor());
		tab(text, R.id.main_text_img_textures, R.id.main_text_colors2).getChildAt(4).performClick();
		((SeekBar) text.findViewById(R.id.main_text_seekbar)).setProgress(128);
		// The fifth swatch with the seek bar at 128 must give that colour at alpha 0x80, which is
		// 128.
		assertEquals(0x80E53935, ((ColorDrawable) editText.getBackground()).getColor());
		((GridView) text.findViewById(R.id.main_text_colors2)).getChildAt(0).performClick();
		// The first swatch must clear the background to transparent.
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) editText.getBackground()).getColor());
		text.findViewById(R.id.main_text_img_align).performClick();
		// One press of align must give left alignment.
		assertEquals(Gravity.LEFT, editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		text.findViewById(R.id.main_text_img_done).performClick();
		assertFalse(text.isShowing());
		// Two items now: the plain text and the styled one.
		assertEquals(2, view.getItems().size());
	}

	/** Photos move into the new frame's slots; a texture and a picked colour cover it. */
	public void changeFrameMovesPhotosAndTextureChanges() throws Exception {
		open();
		fill();
		click(R.id.main_frame);
		((ViewGroup) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
		// The second strip entry shows frames[1]; frame follows so slots() reads the new layout.
		frame = frames[1];
		// Choosing a frame must close the frame panel.
		assertEquals(View.GONE, editor.findViewById(R.id.main_include_frame).getVisibility());
		for (float[] slot : slots()) {
			assertEquals(RED, pixel(left(slot)));
		}
		click(R.id.main_texture);
		ViewGroup textures = editor.findViewById(R.id.linear_filter);
		// index finds a child's position from the texture's place in FrameData.textures, so the
		// strip is taken to follow that order.
		textures.getChildAt(index(R.drawable.image_texture_2)).performClick();
		assertEquals(TEXTURE_2, pixel(border()));
		// This entry opens a dialog whose OK button must leave the border red.
		textures.getChildAt(index(R.drawable.image_text_1)).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		assertEquals(RED, pixel(border()));
	}

	/** Save writes the collage, without the tapped photo's outline, and the share screen shows it; back closes panels first. */
	public void saveIsSharedAndBackClosesPanelsFirst() throws Exception {
		open();
		fill();
		option(slots()[0], R.id.double_btn_cancel);
		click(R.id.main_save);
		Bitmap saved = TestSupport.assertSavedAndShown(editor, view.getWidth());
		int[] pixels = new int[saved.getWidth() * saved.getHeight()];
		saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
		for (int pixel : pixels) {
			// 0xFFF31919 is taken as the outline colour; no saved pixel may have it.
			assertNotEquals("no outline", 0xFFF31919, pixel);
		}
		for (int panel : new int[] { R.id.main_include_texture, R.id.main_include_frame }) {
			// For each panel, back must close it without finishing the editor.
			click(panel == R.id.main_include_frame ? R.id.main_frame : R.id.main_texture);
			editor.onBackPressed();
			assertEquals(View.GONE, editor.findViewById(panel).getVisibility());
			assertFalse(editor.isFinishing());
		}
		// With no panel open, back must finish the editor.
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	void open() {
		AppSettings.screenHeight = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels; // as the start screen records it
		// setup runs the Activity through creation and resume, so its views are in place before
		// the sticker view is looked up.
		editor = Robolectric.buildActivity(editorClass, start).setup().get();
		view = editor.findViewById(stickerViewId);
		frame = frames[0];
		TestSupport.idle();
	}

	/** Fills every slot with the red-and-green photo. */
	void fill() throws Exception {
		File photo = photo("a.png");
		for (float[] slot : slots()) {
			tap(slot);
			pick(100, photo);
		}
	}

	/** A photo whose left half is red and right half green, so a flip shows. */
	static File photo(String name) throws Exception {
		File file = TestSupport.storage("Pictures/" + name);
		// The file is written once and reused by later calls with the same name.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(GREEN);
			// Columns 0 to 99 are painted red; 100 to 199 keep the green fill.
			for (int x = 0; x < 100; x++) {
				for (int y = 0; y < 200; y++) {
					bitmap.setPixel(x, y, RED);
				}
			}
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}
		return file;
	}

	/** Answers the editor's gallery request with the photo, as the gallery returns it. */
	void pick(int requestCode, File photo) throws Exception {
		IntentForResult request = next(requestCode);
		// The request must open the app's own gallery screen.
		assertEquals(Activities_Gallery.class.getName(), request.intent.getComponent().getClassName());
		Activities_Gallery gallery = Robolectric.buildActivity(Activities_Gallery.class, request.intent).setup().get();
		GridView grid = gallery.findViewById(R.id.gvGallery);
		for (int i = 0; i < grid.getCount(); i++) {
			// The photo is chosen by matching its path among the grid items; every match is
			// clicked.
			if (photo.getPath().equals(grid.getItemAtPosition(i))) {
				grid.performItemClick(null, i, i);
			}
		}
		// The gallery's result Intent goes back to the editor as if the gallery had finished.
		answer(request, shadowOf(gallery).getResultIntent());
	}

	/** The screen the editor started for requestCode. */
	IntentForResult next(int requestCode) {
		IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
		// The same start is taken off the plain started-activity list too, so the two lists stay
		// in step for later calls.
		shadowOf(editor).getNextStartedActivity();
		assertEquals(requestCode, request.requestCode);
		return request;
	}

	/** Hands the result to the editor and waits until its photo is placed. */
	void answer(IntentForResult request, Intent result) throws Exception {
		// A copy of the items before the result; the wait's condition is that the item list
		// differs from it.
		final List<Object> before = new ArrayList<Object>(view.getItems());
		shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
		TestSupport.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !view.getItems().equals(before);
			}
		});
	}

	/** Taps the photo in slot and clicks one of its options. */
	void option(float[] slot, int button) {
		tap(slot);
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		TestSupport.idle();
	}

	void tap(float[] point) {
		long t = android.os.SystemClock.uptimeMillis();
		// A DOWN and an UP at the same point, 50 ms apart.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, point[0], point[1], 0));
		TestSupport.idle();
	}

	void click(int id) {
		editor.findViewById(id).performClick();
		TestSupport.idle();
	}

	static GridView tab(Dialog text, int tab, int grid) {
		text.findViewById(tab).performClick();
		TestSupport.idle();
		return text.findViewById(grid);
	}

	static int index(int texture) {
		// indexOf gives -1 for a texture not in the list, and the caller's getChildAt then returns
		// null.
		return Arrays.stream(FrameData.textures).boxed().toList().indexOf(texture);
	}

	/** The slot centres of the shown frame, in view coordinates. */
	float[][] slots() {
		// getCenters gives centres in frame-image pixels; each is replaced by its position in the
		// view.
		float[][] centres = new FrameData().getCenters(frame);
		for (int i = 0; i < centres.length; i++) {
			centres[i] = map(centres[i][0], centres[i][1]);
		}
		return centres;
	}

	/** A point of the "+" on a slot, beside its dark cross. */
	static float[] beside(float[] centre) {
		// 12 px up and left of the centre.
		return new float[] { centre[0] - 12, centre[1] - 12 };
	}

	/** A point left of a slot's centre by a sixteenth of the frame's width. */
	float[] left(float[] centre) {
		// A sixteenth of the image width, turned into view pixels by the same factor as map: a
		// 1600-px-wide image shown 800 px wide puts the point 50 px left.
		return new float[] { centre[0] - view.getImage().getWidth() / 16f * (screen().x - 2 * view.imageBounds.left) / view.getImage().getWidth(), centre[1] };
	}

	float[] border() {
		// Six image pixels in from the top-left corner, on the frame's border.
		return map(6, 6);
	}

	/** Maps a point of the frame image to the view, as the editor does. */
	float[] map(float x, float y) {
		Bitmap image = view.getImage();
		// Scales by the fitted size over the image size, the fitted size being the view size minus
		// the imageBounds margin on both sides, then adds that margin: a 1080-wide view with left
		// margin 40 and a 2000-wide image maps x 1000 to 1000*1000/2000+40 = 540.
		return new float[] { x * (screen().x - 2 * view.imageBounds.left) / image.getWidth() + view.imageBounds.left,
				y * (screen().y - 2 * view.imageBounds.top) / image.getHeight() + view.imageBounds.top };
	}

	/** The area the editor fits its frame into: the sticker view. */
	Point screen() {
		return new Point(view.getWidth(), view.getHeight());
	}

	int pixel(float[] point) {
		// The whole view is drawn into a fresh bitmap for every probe, so each reading shows the
		// current state; the point is truncated to whole pixels.
		Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		return shown.getPixel((int) point[0], (int) point[1]);
	}
}
