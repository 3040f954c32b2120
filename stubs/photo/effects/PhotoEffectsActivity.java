/*
 * Stand-in for the photo-effects screen the frame editors' Filter buttons open (an outside editor
 * that can't be had here). It takes the photo in the "path" extra, writes a grey-scale copy into
 * EffectConfig.effectsDirectory and returns that copy's path in the "savepath" extra.
 */
package photo.effects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;

import com.bramerel.collage.EffectConfig;

import java.io.File;
import java.io.FileOutputStream;

public class PhotoEffectsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bitmap photo = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
		if (photo == null) {
			finish();
			return;
		}
		Bitmap filtered = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
		ColorMatrix grey = new ColorMatrix();
		grey.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(grey));
		new Canvas(filtered).drawBitmap(photo, 0, 0, paint);
		File folder = new File(EffectConfig.effectsDirectory);
		folder.mkdirs();
		File copy = new File(folder, "effect_" + System.currentTimeMillis() + ".png");
		try {
			FileOutputStream out = new FileOutputStream(copy);
			filtered.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			setResult(RESULT_OK, new Intent().putExtra("savepath", copy.getPath()));
		} catch (Exception e) {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
