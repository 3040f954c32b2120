/*
 * Checks the ring editor screen end to end under Robolectric, with native graphics on a 360 x 640
 * dp mdpi screen. A shared FrameEditorTestSupport opens Ring_Act, reports its slot and border
 * points and reads window pixels, and it runs the checks common to the frame editors. The tests
 * here add the ring-only checks. Colours are compared as full ARGB ints read from bitmaps, either
 * from the whole window or, through shown, from the ring canvas alone.
 */
package com.bramerel.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bramerel.collage.ring.Ring_Act;
import com.bramerel.collage.save.crop.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RingActTest {
	/**
	 * Opaque ARGB values (top byte 0xFF), in the form Bitmap.getPixel returns. GOLD is expected on
	 * the ring at start and after saving, and INDIGO after the third swatch is clicked.
	 */
	static final int GOLD = 0xFFFFC107, INDIGO = 0xFF3F51B5;
	/**
	 * Built once per test instance, and JUnit 4 makes a new instance for each test, so nothing
	 * held by the support object carries from one test to the next. The intent targets Ring_Act
	 * with no extras, and the view id and frame drawable go to the support object as they stand.
	 */
	private final FrameEditorTestSupport editor = new FrameEditorTestSupport(Ring_Act.class,
			new Intent(RuntimeEnvironment.getApplication(), Ring_Act.class), R.id.main_stickpath123,
			R.drawable.frame_ring_1);

	@Test
	public void opensWithRingPlusAndSwatches() throws Exception {
		editor.open();
		// Every slot starts empty: the window pixel beside each slot must be the plus colour, the
		// ring canvas at the border point must be GOLD, and the swatch strip must hold exactly
		// three children.
		for (float[] slot : editor.slots()) {
			assertEquals(FrameEditorTestSupport.PLUS, editor.pixel(FrameEditorTestSupport.beside(slot)));
		}
		assertEquals(GOLD, shown(editor.border()));
		assertEquals(3, swatches().getChildCount());
	}

	@Test
	public void swatchesTextureAndColourTheRing() throws Exception {
		editor.open();
		// Swatch order matters. Index 2 recolours the ring to INDIGO at once, while index 0 opens
		// a dialog that has to be confirmed.
		swatches().getChildAt(2).performClick();
		assertEquals(INDIGO, shown(editor.border()));
		swatches().getChildAt(0).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The main looper runs after the dialog is confirmed, so that work the confirmation posted
		// is done before the canvas is read.
		TestSupport.idle();
		assertEquals(FrameEditorTestSupport.RED, shown(editor.border()));
		// The texture must change only the ring: on the ring canvas, the spot beside the first
		// slot still shows the plus.
		assertEquals(FrameEditorTestSupport.PLUS, shown(FrameEditorTestSupport.beside(editor.slots()[0])));
	}

	@Test
	public void fillsEverySlotThroughTheGallery() throws Exception {
		editor.fillsEverySlotThroughTheGallery();
	}

	@Test
	public void tenCategoriesSwitchTheGridAndTheStickerLiesOverTheRing() throws Exception {
		editor.open();
		editor.click(R.id.main_sticker);
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) stickers.findViewById(R.id.gridViewSticker);
		// icons and sets are paired by index. Clicking the i-th category icon must make the grid's
		// first item equal the first sticker of the i-th set. The grid is looked up once and its
		// adapter is read afresh each round, so every switch must act on that same GridView.
		int[] icons = { R.id.imgview_sticker_emoji, R.id.imgview_sticker_snap, R.id.imgview_sticker_love,
				R.id.imgview_sticker_emoticon, R.id.imgview_sticker_food, R.id.imgview_sticker_flower,
				R.id.imgview_sticker_body, R.id.imgview_sticker_comic, R.id.imgview_sticker_vector,
				R.id.imgview_sticker_extra };
		int[][] sets = { StickerData.emojiStickers, StickerData.snapStickers, StickerData.loveStickers, StickerData.emoticonStickers,
				StickerData.foodStickers, StickerData.flowerStickers, StickerData.bodyStickers, StickerData.comicStickers,
				StickerData.vectorStickers, StickerData.extraStickers };
		for (int i = 0; i < icons.length; i++) {
			stickers.findViewById(icons[i]).performClick();
			assertEquals(sets[i][0], grid.getAdapter().getItem(0));
		}
		// The last category clicked was the extra set, so this taps that set's first sticker.
		// Idling lets the sticker land.
		grid.getChildAt(0).performClick();
		TestSupport.idle();
		// Passes only if, at the point editor.map gives for (93, 168), the ring canvas is no
		// longer GOLD and matches what editor.pixel reads there.
		float[] band = editor.map(93, 168);
		assertNotEquals(GOLD, shown(band));
		assertEquals(editor.pixel(band), shown(band));
	}

	@Test
	public void stickerLandsAndIsDeletedOnYes() throws Exception {
		editor.stickerLandsAndIsDeletedOnYes();
	}

	@Test
	public void textToolsWorkAndDoneAddsTheText() throws Exception {
		editor.textToolsWorkAndDoneAddsTheText();
	}

	@Test
	public void saveWritesTheRingAndOpensTheShareScreen() throws Exception {
		editor.open();
		editor.fill();
		editor.click(R.id.main_save);
		// Waits for the share screen and checks that the saved PNG is as wide as the editor's
		// view.
		TestSupport.assertSavedAndShown(editor.editor, editor.view.getWidth());
		// The file name is whatever AppSettings.savedImageName holds after the save. The border
		// point is reused on the saved image, so this check needs the saved PNG to share the
		// canvas's pixel grid.
		File saved = new File(TestSupport.savedFolder(), AppSettings.savedImageName + ".png");
		float[] border = editor.border();
		assertEquals(GOLD, BitmapFactory.decodeFile(saved.getPath()).getPixel((int) border[0], (int) border[1]));
	}

	@Test
	public void ringAndPlusLieAboveTheControlsAndATouchOnADrawnPlusPicks() throws Exception {
		// Runs the same check on a taller hdpi portrait screen and on a landscape one. The
		// qualifiers are set before editor.open(), so the screen opens under them.
		for (String screen : new String[] { "w400dp-h600dp-hdpi", "w640dp-h360dp-land-hdpi" }) {
			RuntimeEnvironment.setQualifiers(screen);
			editor.open();
			View decor = editor.editor.getWindow().getDecorView();
			// The whole decor view is drawn, so pixels here are window-relative, unlike shown(),
			// which draws only the ring canvas.
			Bitmap seen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(seen));
			int[] strip = new int[2];
			swatches().getLocationInWindow(strip);
			// The mapped point must be GOLD in the window picture and must lie above the top of
			// the swatch strip, as getLocationInWindow reports it.
			float[] foot = editor.map(120, 318);
			assertEquals(GOLD, seen.getPixel((int) foot[0], (int) foot[1]));
			assertTrue(foot[1] < strip[1]);
			for (float[] slot : editor.slots()) {
				// The drawn "+"'s lower right corner: its last yellow pixel on the diagonal.
				int corner = 0;
				// Scans d = 1 to 59 and keeps the last d whose pixel is the plus colour; if the
				// plus covers d = 4 to 22, corner ends at 22. If no plus pixel lies on the
				// diagonal, corner stays 0 and the tap lands on the slot point itself.
				for (int d = 1; d < 60; d++) {
					corner = seen.getPixel((int) slot[0] + d, (int) slot[1] + d) == FrameEditorTestSupport.PLUS ? d : corner;
				}
				// A DOWN then an UP at the same point, both with time 0, make a tap. A started
				// activity for result then shows that a tap on the drawn plus reached this slot.
				for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
					editor.editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (int) slot[0] + corner, (int) slot[1] + corner, 0));
				}
				assertNotNull(shadowOf(editor.editor).getNextStartedActivityForResult());
			}
		}
	}

	private ViewGroup swatches() {
		// The swatch strip is the linear_filter group, and its children are the swatches in order.
		return (ViewGroup) editor.editor.findViewById(R.id.linear_filter);
	}

	/** The colour shown at a point of the ring's canvas: the frame view with the ring layer over it. */
	private int shown(float[] point) {
		// Draws the view into a new bitmap of the view's own size, so point must be in this view's
		// coordinates and inside its bounds, or getPixel throws.
		View canvas = editor.editor.findViewById(R.id.ring_canvas);
		Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		canvas.draw(new Canvas(bitmap));
		return bitmap.getPixel((int) point[0], (int) point[1]);
	}
}
