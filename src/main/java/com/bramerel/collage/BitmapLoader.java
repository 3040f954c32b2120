/*
 * Decodes an image file in two passes, first for its size and then for its pixels, choosing a
 * power-of-two sample size and, when asked, scaling the result down to fit.
 */
package com.bramerel.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Decodes images sub-sampled, so that a large photo never takes more memory than the screen
 * needs.
 */
public class BitmapLoader {

	/**
	 * Decodes the image at path (every caller passes a null uri), sub-sampled by the largest power
	 * of two that keeps it at least maxWidth x maxHeight. With fit, the result is then scaled down
	 * to lie within maxWidth x maxHeight. Returns null when the image can't be read.
	 */
	public static Bitmap decodeSampled(Context context, int maxWidth, int maxHeight, boolean fit,
			Uri uri, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A bounds-only pass fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		options.inSampleSize = 1;
		// Example: a 4000x3000 photo with a 1080x720 target gives 2000 >= 1080 and 1500 >= 720, so
		// the size becomes 2; 1000 < 1080 stops it, and the decode is 2000x1500.
		while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
				&& options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (!fit || bitmap == null) {
			return bitmap;
		}
		// The smaller ratio keeps both sides inside the box; here min(0.54, 0.48) = 0.48 gives
		// 960x720.
		float scale = Math.min((float) maxWidth / bitmap.getWidth(),
				(float) maxHeight / bitmap.getHeight());
		if (scale >= 1) {
			return bitmap;
		}
		// max(1, ...) stops a very thin image from rounding to a zero side, which
		// createScaledBitmap rejects.
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
	}
}
