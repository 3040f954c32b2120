/*
 * Robolectric tests for Activities_Gallery. Setup writes two 200 x 100 images into external
 * storage, and the gallery lists them. A tap returns the picked path with RESULT_OK. With the
 * "cropDialog" extra, the gallery crops into the static AppSettings.croppedBitmap at the aspect
 * that "portLand" chooses.
 */
package com.bramerel.collage.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.bramerel.collage.TestSupport;
import com.bramerel.collage.save.crop.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	private File second;

	@Before
	public void photos() throws Exception {
		TestSupport.writeImage(TestSupport.storage("DCIM/Camera/a.png"), 200, 100);
		second = TestSupport.writeImage(TestSupport.storage("Pictures/b.jpg"), 200, 100);
	}

	@Test
	public void tapReturnsThePath() {
		Activities_Gallery gallery = open(new Intent());
		GridView grid = gallery.findViewById(R.id.gvGallery);
		assertEquals(2, grid.getChildCount());
		// Position 1 is b.jpg, written second, so the returned "path" must be its absolute path.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
		assertEquals(second.getAbsolutePath(), shadowOf(gallery).getResultIntent().getStringExtra("path"));
	}

	@Test
	public void cropKeepsTheAskedAspect() {
		crop(1);
		// 3h = 4w within 4 pixels means a 3:4 width to height for portLand 1, and the next check,
		// 4h = 3w, means 4:3 for portLand 2. For example, a 150 x 200 crop gives 3 * 200 = 4 * 150
		// = 600.
		assertEquals(3 * AppSettings.croppedBitmap.getHeight(), 4 * AppSettings.croppedBitmap.getWidth(), 4);
		crop(2);
		assertEquals(4 * AppSettings.croppedBitmap.getHeight(), 3 * AppSettings.croppedBitmap.getWidth(), 4);
	}

	private void crop(int portLand) {
		// The field is static, so it is cleared first; otherwise the second crop could pass on the
		// first crop's bitmap.
		AppSettings.croppedBitmap = null;
		assertNotNull(TestSupport.cropInGallery(new Intent(RuntimeEnvironment.getApplication(), Activities_Gallery.class)
				.putExtra("cropDialog", true).putExtra("portLand", portLand)));
		assertNotNull(AppSettings.croppedBitmap);
	}

	private static Activities_Gallery open(Intent extras) {
		// putExtras copies the given intent's extras onto a new intent aimed at
		// Activities_Gallery.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activities_Gallery.class).putExtras(extras);
		return Robolectric.buildActivity(Activities_Gallery.class, intent).setup().get();
	}
}
