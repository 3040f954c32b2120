/*
 * Robolectric tests for the Activities_Slash menu. The echo and saved-erase buttons depend on the
 * static Activities_Erase.savedBitmap. While it is null they start nothing and toast
 * no_erased_image; once it is set they open Activities_Echo and Activities_Erase. The editor
 * button opens Activities_EditorLandscape, and the test then builds that screen from the started
 * intent.
 */
package com.bramerel.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bramerel.collage.editor.Activities_EditorLandscape;
import com.bramerel.collage.mirror.Activities_Echo;
import com.bramerel.collage.save.crop.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class SlashTest {
	private Activities_Slash slash;

	@Before
	public void open() {
		// savedBitmap is static, so it is cleared before each test; a bitmap left by an earlier
		// test would otherwise enable the buttons.
		Activities_Erase.savedBitmap = null;
		slash = Robolectric.buildActivity(Activities_Slash.class).setup().get();
	}

	@Test
	public void echoAndSavedEraseWaitForAnErasedImage() {
		slash.findViewById(R.id.imgEcho).performClick();
		slash.findViewById(R.id.imgSavedErase).performClick();
		// Both clicks together must start nothing, so neither button opens its screen without an
		// erased image.
		assertNull(shadowOf(slash).getNextStartedActivity());
		assertEquals(slash.getString(R.string.no_erased_image), ShadowToast.getTextOfLatestToast());

		Activities_Erase.savedBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		slash.findViewById(R.id.imgEcho).performClick();
		assertEquals(Activities_Echo.class.getName(),
				shadowOf(slash).getNextStartedActivity().getComponent().getClassName());
		slash.findViewById(R.id.imgSavedErase).performClick();
		Intent eraser = shadowOf(slash).getNextStartedActivity();
		assertEquals(Activities_Erase.class.getName(), eraser.getComponent().getClassName());
		assertTrue(eraser.getBooleanExtra("saved", false));
		// editedBitmap is 20 wide and savedBitmap 40 wide, so the width 40 asserted below shows
		// that the "saved" extra made the erase screen load savedBitmap rather than editedBitmap.
		Activities_Slash.editedBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		Activities_Erase erase = Robolectric.buildActivity(Activities_Erase.class, eraser).setup().get();
		assertEquals(40, ((BitmapDrawable) ((ImageView) erase.findViewById(R.id.ivErase)).getDrawable())
				.getBitmap().getWidth());
	}

	@Test
	public void editorButtonOpensTheLandscapeEditor() {
		slash.findViewById(R.id.imgEditor).performClick();
		Intent editor = shadowOf(slash).getNextStartedActivity();
		assertEquals(Activities_EditorLandscape.class.getName(), editor.getComponent().getClassName());
		AppSettings.screenHeight = 320; // the start screen records the display height
		Activities_EditorLandscape shown = Robolectric.buildActivity(Activities_EditorLandscape.class, editor).setup().get();
		// isShown is true only if the view and all its parents are visible, so this checks that
		// the editor opened with its crop image on screen.
		assertTrue(shown.findViewById(R.id.ivCropImage).isShown());
	}
}
