/*
 * Decodes a picked photo at reduced size, scales it to an exact target width with the height kept
 * in proportion, and writes the result as JPEG at quality 90. Any decode or write failure reaches
 * the caller as an IOException.
 */
package com.bramerel.collage.blender;

import android.graphics.Bitmap;

import com.bramerel.collage.BitmapLoader;

import java.io.FileOutputStream;
import java.io.IOException;

/** Resizes a picked photo to a width, keeping its shape, into the blender's temp file. */
class ImageScaler {

    /** Throws when the source is no image or the target can't be written. */
    static void resizeImage(String sourcePath, String targetPath, int width) throws IOException {
        // Sub-sampled while decoding, so a large photo is never held at full size.
        Bitmap photo = BitmapLoader.decodeSampled(null, width, 1, false, null, sourcePath);
        if (photo == null)
            throw new IOException("Not an image: " + sourcePath);
        // The height is height × width / original width, rounded and at least 1. For example,
        // 3000×2000 at width 600 gives 400, and a 6000×5 strip at 600 gives round(0.5) = 1.
        Bitmap scaled = Bitmap.createScaledBitmap(photo, width,
                Math.max(1, Math.round((float) photo.getHeight() * width / photo.getWidth())), true);
        FileOutputStream out = new FileOutputStream(targetPath);
        try {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            // The stream is closed even when compress throws, so the file handle is not left open.
            out.close();
        }
    }
}
