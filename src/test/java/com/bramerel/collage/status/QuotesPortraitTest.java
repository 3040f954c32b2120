/*
 * Drives the portrait quote-card editor, Activities_QuotesPortrait, through stock and album
 * backgrounds and the text dialog's typeface, colour, texture, opacity, alignment and keyboard
 * tabs. It also covers the two colour pickers, adding text or refusing empty text, sticker
 * categories, deleting by the bar or by a confirmed double tap, saving, and the quotes tile.
 * Helpers at the end open the text dialog, switch its tabs, answer dialogs and add a sticker, each
 * calling TestSupport.idle() after its clicks. CropView.itemCount is the static count of card
 * items the tests read after each change.
 */
package com.bramerel.collage.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.TestSupport;
import com.bramerel.collage.save.crop.AppSettings;
import com.bramerel.collage.view.CropView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class QuotesPortraitTest {
	private Activities_QuotesPortrait editor;

	@Before
	public void open() {
		// Set before the activity is built, as the landscape test does with 320.
		AppSettings.screenHeight = 470; // the start screen records the display height
		editor = Robolectric.buildActivity(Activities_QuotesPortrait.class).setup().get();
		TestSupport.idle();
	}

	@Test
	public void stockPatternFillsTheCard() {
		click(R.id.relativeCropImageBackground);
		// Opening the background bar must make hscCropImage visible; the album test expects a
		// chosen photo to leave it GONE again.
		assertEquals(View.VISIBLE, editor.findViewById(R.id.hscCropImage).getVisibility());
		click(R.id.ibEchoBackground3);
		ImageView card = editor.findViewById(R.id.ivCropImage);
		// In portrait the stock image goes into the card's image drawable, not its background as
		// in landscape.
		assertEquals(R.drawable.image_port_3, shadowOf(card.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void albumPhotoComesThroughTheGalleryCrop() throws Exception {
		TestSupport.writeImage(TestSupport.storage("Pictures/photo.png"), 300, 300);
		click(R.id.relativeCropImageBackground);
		click(R.id.ibEchoAlbum);
		ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
		// The crop request must use request code 108 and carry portLand 1; the landscape editor
		// sends 2.
		assertEquals(108, request.requestCode);
		assertEquals(1, request.intent.getIntExtra("portLand", 0));

		// -1 is Activity.RESULT_OK; the crop result then sits in the card's image drawable as the
		// same bitmap AppSettings.croppedBitmap holds.
		shadowOf(editor).receiveResult(request.intent, -1, TestSupport.cropInGallery(request.intent));
		ImageView card = editor.findViewById(R.id.ivCropImage);
		assertSame(AppSettings.croppedBitmap, ((BitmapDrawable) card.getDrawable()).getBitmap());
		assertEquals(View.GONE, editor.findViewById(R.id.hscCropImage).getVisibility());
	}

	@Test
	public void textTabsStyleTheText() {
		Dialog text = openText("Hi");
		EditText editText = text.findViewById(R.id.main_text_edittext);

		// Any typeface other than Typeface.DEFAULT passes, so only a change is checked, not which
		// face.
		tab(text, R.id.main_text_img_typeface, R.id.main_text_gridView).getChildAt(0).performClick();
		assertNotEquals(Typeface.DEFAULT, editText.getTypeface());

		tab(text, R.id.main_text_img_color, R.id.main_text_gv_colors).getChildAt(4).performClick();
		// Colour swatch 4 sets the text colour directly to 0xFFE53935, with no picker in between.
		assertEquals(0xFFE53935, editText.getCurrentTextColor());

		// Texture swatch 5 gives an opaque 0xFFD81B60 background; seekbar 128 keeps D8 1B 60 and
		// sets alpha 128, so 0x80D81B60; swatch 0 then clears it to transparent.
		tab(text, R.id.main_text_img_textures, R.id.main_text_colors2).getChildAt(5).performClick();
		assertEquals(0xFFD81B60, background(editText));
		((SeekBar) text.findViewById(R.id.main_text_seekbar)).setProgress(128);
		assertEquals(Color.argb(128, 0xD8, 0x1B, 0x60), background(editText));
		((GridView) text.findViewById(R.id.main_text_colors2)).getChildAt(0).performClick();
		assertEquals(Color.TRANSPARENT, background(editText));

		// One tap on the align button must give left gravity and switch its own icon to
		// image_text_7; only the horizontal gravity bits are compared.
		text.findViewById(R.id.main_text_img_align).performClick();
		assertEquals(Gravity.LEFT, editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(R.drawable.image_text_7,
				shadowOf(((ImageView) text.findViewById(R.id.main_text_img_align)).getDrawable()).getCreatedFromResId());

		InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard button toggles the soft keyboard, so its state is read first and the
		// opposite is expected after the click.
		boolean shown = shadowOf(keyboard).isSoftInputVisible();
		text.findViewById(R.id.main_text_img_kb).performClick();
		assertEquals(!shown, shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void eachPickerSetsItsOwnColour() {
		Dialog text = openText("Hi");
		EditText editText = text.findViewById(R.id.main_text_edittext);
		Drawable unset = editText.getBackground();
		// Colour swatch 0 opens a picker instead of setting a colour; accepting red changes only
		// the text, and assertSame proves the background drawable is still the one it had.
		tab(text, R.id.main_text_img_color, R.id.main_text_gv_colors).getChildAt(0).performClick();
		pickerOk();
		assertEquals(Color.RED, editText.getCurrentTextColor());
		assertSame(unset, editText.getBackground());

		// Texture swatch 1 opens a picker as well, and the red it returns must go to the
		// background instead of the text.
		tab(text, R.id.main_text_img_textures, R.id.main_text_colors2).getChildAt(1).performClick();
		pickerOk();
		assertEquals(Color.RED, background(editText));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void doneAddsTheTextToTheCard() {
		Dialog text = openText("Plain words");
		// Native graphics mode is needed for captureView to return really drawn pixels.
		TestSupport.assertClearWithLetters(Activities_QuotesPortrait.captureView(text.findViewById(R.id.main_text_edittext)));
		text.findViewById(R.id.main_text_img_done).performClick();
		assertEquals(1, CropView.itemCount);
		assertFalse(text.isShowing());
	}

	@Test
	public void emptyTextAsksForText() {
		// Empty text must show the toast, add nothing to the card and keep the dialog open for
		// another try.
		Dialog text = openText("");
		text.findViewById(R.id.main_text_img_done).performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(0, CropView.itemCount);
		assertTrue(text.isShowing());
	}

	@Test
	public void aCategorySwitchesTheStickersAndOneLandsOnTheCard() {
		click(R.id.relativeCropImageSticker);
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = stickers.findViewById(R.id.gridViewSticker);
		// Each category button swaps the grid's contents; getItem(0) is compared with the first
		// drawable resource id of that category.
		stickers.findViewById(R.id.imgview_sticker_snap).performClick();
		TestSupport.idle();
		assertEquals(R.drawable.sticker_snap_1, grid.getAdapter().getItem(0));
		stickers.findViewById(R.id.imgview_sticker_emoji).performClick();
		TestSupport.idle();
		assertEquals(R.drawable.sticker_emoji_1, grid.getAdapter().getItem(0));

		grid.getChildAt(0).performClick();
		assertEquals(1, CropView.itemCount);
		assertFalse(stickers.isShowing());
	}

	@Test
	public void deleteBarRemovesTheSelectedItem() {
		addSticker();
		click(R.id.relativeCropImageDelete);
		assertEquals(0, CropView.itemCount);
	}

	@Test
	public void doubleTapAsksBeforeDeleting() {
		// A double tap on the card asks before deleting: the negative button keeps the sticker,
		// the positive one removes it.
		addSticker();
		doubleTapOnCard();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, CropView.itemCount);
		doubleTapOnCard();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, CropView.itemCount);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void saveWritesTheCardAndTheShareScreenShowsIt() throws Exception {
		addSticker();
		click(R.id.relativeCropImageSave);
		TestSupport.assertNoOutlineAround(TestSupport.assertSavedAndShown(editor, editor.findViewById(R.id.relativeCropImage).getWidth()),
				StickerData.defaultStickers[0]);
		// A direct call with an empty first argument must return false.
		assertFalse(editor.saveBitmapToFile("", 100, TestSupport.takeSaveName()));
	}

	@Test
	public void quotesTileOpensTheCategories() {
		click(R.id.relativeCropImageDialog);
		assertEquals(Activity_Main_Categorys.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Every tap on the editor goes through here, so TestSupport.idle() has run before the caller's
	 * next step or assertion.
	 */
	private void click(int id) {
		editor.findViewById(id).performClick();
		TestSupport.idle();
	}

	/**
	 * The dialog is taken as the latest one shown, so no other dialog may open between the tap and
	 * this lookup.
	 */
	private Dialog openText(String typed) {
		click(R.id.relativeCropImageText);
		Dialog text = ShadowDialog.getLatestDialog();
		((EditText) text.findViewById(R.id.main_text_edittext)).setText(typed);
		return text;
	}

	/** Clicks a tab of the text dialog and returns the grid it shows. */
	private static GridView tab(Dialog text, int tab, int grid) {
		text.findViewById(tab).performClick();
		TestSupport.idle();
		GridView shown = text.findViewById(grid);
		// isShown is true only when the grid and all its parents are visible, so a tab that fails
		// to reveal its grid fails here.
		assertTrue(shown.isShown());
		return shown;
	}

	/**
	 * Fails the test with a ClassCastException if the background is not a plain ColorDrawable.
	 */
	private static int background(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	/** Takes the colour picker's starting colour, red. */
	private static void pickerOk() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
	}

	/**
	 * Places the first sticker of the category the dialog opens on and checks that it is the
	 * card's only item.
	 */
	private void addSticker() {
		click(R.id.relativeCropImageSticker);
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridViewSticker)).getChildAt(0).performClick();
		assertEquals(1, CropView.itemCount);
	}

	private void doubleTapOnCard() {
		View card = editor.cropView;
		// Two taps at the card's centre: each lifts 50 ms after its down, and the second lands 150
		// ms after the first, so 100 ms after the first lift.
		float x = card.getWidth() / 2f, y = card.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		for (long[] tap : new long[][] { { t, t + 50 }, { t + 150, t + 200 } }) {
			// Down and event times come from SystemClock.uptimeMillis, the same clock MotionEvent
			// times use.
			card.dispatchTouchEvent(MotionEvent.obtain(tap[0], tap[0], MotionEvent.ACTION_DOWN, x, y, 0));
			card.dispatchTouchEvent(MotionEvent.obtain(tap[0], tap[1], MotionEvent.ACTION_UP, x, y, 0));
		}
		TestSupport.idle();
	}

	/**
	 * Presses a button of the latest AlertDialog, which after a double tap is the delete question.
	 */
	private static void answer(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		TestSupport.idle();
	}
}
