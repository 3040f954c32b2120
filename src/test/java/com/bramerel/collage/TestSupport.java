package com.bramerel.collage;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Set-up the screen tests share: photos on external storage, the saved folder, waiting. */
public final class TestSupport {

	private TestSupport() {
	}

	/** Writes a width x height PNG of one colour, as a user's photo would be, and returns it. */
	public static File writeImage(File file, int width, int height) throws Exception {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		Files.write(file.toPath(), png.toByteArray());
		return file;
	}

	public static File storage(String relativePath) {
		return new File(Environment.getExternalStorageDirectory(), relativePath);
	}

	/** The folder every save writes to: DCIM/<app_name>/saved. */
	public static File savedFolder() {
		return storage("DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name)
				+ "/saved");
	}

	/** Runs the main looper until the condition holds, for work done on other threads. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 500 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
