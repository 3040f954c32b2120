/*
 * Launches whatever activity the manifest names as launcher, draws its window to a PNG and prints
 * its controls. start resolves the launcher, builds it through Robolectric, renders the decor view
 * and hands that view to printControls, which walks the view tree.
 */
package com.bramerel.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start on this machine, with Robolectric as the host (not part of the test run):
 * {@code mvn -B test -Dtest=StartApp}. It starts the manifest's launcher as a home screen would,
 * writes what it shows to target/start.png and prints the controls on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		// getLaunchIntentForPackage resolves the activity the manifest marks as launcher. If there
		// is none, launch is null and the next line throws.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() drives the activity through create, start and resume and makes it visible, so
		// the decor view has a size to draw.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so a target folder must exist there.
		// try-with-resources closes the stream even if compress fails.
		try (FileOutputStream png = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println(launcher.getSimpleName() + " shows (picture in target/start.png):");
		printControls(screen);
	}

	private static void printControls(View view) {
		// A view that is INVISIBLE or GONE is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view.isClickable() || view instanceof TextView) {
			// A view with no id prints an empty id.
			String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			System.out.println("  " + view.getClass().getSimpleName() + " " + id + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printControls(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
