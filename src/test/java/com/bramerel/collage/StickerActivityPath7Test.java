/*
 * Runs the shared frame-editor checks against StickerActivityPath7, opened with its first path7
 * frame and type 7. Each test hands off to FrameEditorTestSupport. The save test also calls
 * saveBitmapToFile directly and expects it to report failure when the target name is taken by a
 * folder.
 */
package com.bramerel.collage;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StickerActivityPath7Test {
	/**
	 * The starting frame goes under "frame" and the number 7 under "type". The view id
	 * main_stickpath and both path7 frame drawables are handed to the support object as they
	 * stand.
	 */
	private final FrameEditorTestSupport editor = new FrameEditorTestSupport(StickerActivityPath7.class,
			new Intent(RuntimeEnvironment.getApplication(), StickerActivityPath7.class)
					.putExtra("frame", R.drawable.frame_path7_1).putExtra("type", 7),
			R.id.main_stickpath, R.drawable.frame_path7_1, R.drawable.frame_path7_2);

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
		// takeSaveName changes AppSettings.savedImageName, so it has to come after the shared save
		// check. saveBitmapToFile must then fail cleanly and return false.
		assertFalse(((StickerActivityPath7) editor.editor).saveBitmapToFile("", 100, TestSupport.takeSaveName()));
	}
}
