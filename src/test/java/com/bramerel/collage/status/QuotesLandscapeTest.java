/*
 * Drives the landscape quote-card editor, Activities_QuotesLandscape, under the land qualifier.
 * The background bar takes an album photo through a gallery crop round trip and then a stock
 * image, and the text bar adds a typed line. The sticker dialog switches categories and places a
 * sticker, the delete bar removes it, save writes the card and opens the share screen, and the
 * quotes tile opens the categories. Every tap goes through click(), which performs the click and
 * then calls TestSupport.idle() before the next step or assertion.
 */
package com.bramerel.collage.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.TestSupport;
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

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class QuotesLandscapeTest {
	private Activities_QuotesLandscape editor;

	@Before
	public void open() {
		// Set before the activity is built; the portrait test uses 470 for the same field.
		AppSettings.screenHeight = 320; // the start screen records the display height
		editor = Robolectric.buildActivity(Activities_QuotesLandscape.class).setup().get();
		TestSupport.idle();
	}

	@Test
	public void albumPhotoThenStockBackgroundGoBehindTheCard() throws Exception {
		TestSupport.writeImage(TestSupport.storage("Pictures/photo.png"), 300, 300);
		click(R.id.relativeCropImageBackground);
		click(R.id.ibEchoAlbum);
		ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
		// The landscape editor marks its crop request with portLand 2, where the portrait editor
		// sends 1.
		assertEquals(2, request.intent.getIntExtra("portLand", 0));
		// -1 is Activity.RESULT_OK; the data comes from TestSupport.cropInGallery answering the
		// very request intent the editor sent.
		shadowOf(editor).receiveResult(request.intent, -1, TestSupport.cropInGallery(request.intent));
		ImageView card = editor.findViewById(R.id.ivCropImage);
		// In landscape the cropped photo becomes the card's background, not its image drawable as
		// in portrait; assertSame needs the exact bitmap held in AppSettings.croppedBitmap.
		assertSame(AppSettings.croppedBitmap, ((BitmapDrawable) card.getBackground()).getBitmap());

		click(R.id.relativeCropImageBackground);
		click(R.id.ibEchoBackground1);
		// Picking a stock image then replaces that background with one created from image_land_1.
		assertEquals(R.drawable.image_land_1, shadowOf(card.getBackground()).getCreatedFromResId());
	}

	/**
	 * Native graphics mode makes the captured view hold really rendered pixels for
	 * assertClearWithLetters to inspect.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void textBarAddsText() {
		click(R.id.relativeCropImageText);
		Dialog text = ShadowDialog.getLatestDialog();
		((EditText) text.findViewById(R.id.main_text_edittext)).setText("Plain words");
		// captureView is a static method of the portrait editor, reused here on the landscape
		// dialog's edit box.
		TestSupport.assertClearWithLetters(Activities_QuotesPortrait.captureView(text.findViewById(R.id.main_text_edittext)));
		text.findViewById(R.id.main_text_img_done).performClick();
		// CropView.itemCount is the static count of items on the card that every add and delete
		// test reads.
		assertEquals(1, CropView.itemCount);
	}

	@Test
	public void categoriesSwitchTheStickersAndOneLands() {
		click(R.id.relativeCropImageSticker);
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = stickers.findViewById(R.id.gridViewSticker);
		// The extra category button swaps the grid's contents; getItem(0) must then be the
		// sticker_extra_1 resource id.
		stickers.findViewById(R.id.imgview_sticker_extra).performClick();
		TestSupport.idle();
		assertEquals(R.drawable.sticker_extra_1, grid.getAdapter().getItem(0));
		// Tapping the first sticker places it on the card and must also close the sticker dialog.
		grid.getChildAt(0).performClick();
		assertEquals(1, CropView.itemCount);
		assertFalse(stickers.isShowing());
	}

	@Test
	public void deleteBarRemovesTheSelectedItem() {
		click(R.id.relativeCropImageSticker);
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridViewSticker)).getChildAt(0).performClick();
		click(R.id.relativeCropImageDelete);
		assertEquals(0, CropView.itemCount);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void saveWritesTheCardAndTheShareScreenShowsIt() throws Exception {
		click(R.id.relativeCropImageSticker);
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridViewSticker)).getChildAt(0).performClick();
		click(R.id.relativeCropImageSave);
		// The card layout's width is handed to assertSavedAndShown, and its result is checked
		// against the first default sticker.
		TestSupport.assertNoOutlineAround(TestSupport.assertSavedAndShown(editor, editor.findViewById(R.id.relativeCropImage).getWidth()),
				StickerData.defaultStickers[0]);
	}

	@Test
	public void quotesTileOpensTheCategories() {
		click(R.id.relativeCropImageDialog);
		assertEquals(Activity_Main_Categorys.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	private void click(int id) {
		editor.findViewById(id).performClick();
		TestSupport.idle();
	}
}
