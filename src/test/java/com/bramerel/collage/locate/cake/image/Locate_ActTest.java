/*
 * Runs the shared frame-editor scenarios against Locate_Act under Robolectric. Each test calls the
 * same-named method on one FrameEditorTestSupport, so the checks themselves live there. This class
 * only chooses the activity, its launch intent, the R.id.main_stickpath view and the two cake
 * drawables. The save test adds one direct call on the activity once the shared scenario has run.
 */
package com.bramerel.collage.locate.cake.image;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.bramerel.collage.FrameEditorTestSupport;
import com.bramerel.collage.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Native graphics mode draws real bitmaps, and the fixed screen qualifiers give every run the same
 * resource configuration and density, so layout sizes never vary between machines.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
/** The cake frame editor opens with no extras, on big_cake_1. */
public class Locate_ActTest {
	/**
	 * JUnit builds a fresh test object for each test method, so each scenario gets its own support
	 * instance; the view id and both drawable ids go to it along with the activity class and
	 * intent.
	 */
	private final FrameEditorTestSupport editor = new FrameEditorTestSupport(Locate_Act.class,
			new Intent(RuntimeEnvironment.getApplication(), Locate_Act.class),
			R.id.main_stickpath, R.drawable.big_cake_1, R.drawable.big_cake_2);

	@Test
	public void opensWithFrameTextureAndPlus() throws Exception {
		editor.opensWithFrameTextureAndPlus();
	}

	@Test
	public void fillsEverySlotThroughTheGallery() throws Exception {
		editor.fillsEverySlotThroughTheGallery();
	}

	@Test
	public void photoOptionsChangeThePhoto() throws Exception {
		editor.photoOptionsChangeThePhoto();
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
	public void changeFrameMovesPhotosAndTextureChanges() throws Exception {
		editor.changeFrameMovesPhotosAndTextureChanges();
	}

	@Test
	public void saveIsSharedAndBackClosesPanelsFirst() throws Exception {
		editor.saveIsSharedAndBackClosesPanelsFirst();
		// Casts the support's editor back to Locate_Act to call saveBitmap directly, with quality
		// 100 and the name from TestSupport.takeSaveName; this call must report false.
		assertFalse(((Locate_Act) editor.editor).saveBitmap("", 100, TestSupport.takeSaveName()));
	}
}
