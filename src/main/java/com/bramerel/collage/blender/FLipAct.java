/*
 * Hands its result back through a static field rather than the result intent. croppedBitmap is set
 * just before RESULT_OK, so the caller must read it when that result arrives. The decoded photo
 * lives in photo, and each flip replaces it with a mirrored copy and gives that copy to the crop
 * area again.
 */
package com.bramerel.collage.blender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.theartofdev.edmodo.cropper.sample.CropAreaView;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * The blender's crop screen for the photo at the file path in the "uri" extra, on the app's crop
 * area: a drag marks the part to keep (the whole photo until then), "Flip" mirrors the photo,
 * and "Crop" leaves the marked part in croppedBitmap and returns RESULT_OK. Back cancels.
 */
public class FLipAct extends Activity {
    public static Bitmap croppedBitmap;

    Bitmap photo;
    CropAreaView cropArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.flipact);
        photo = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        // A file that cannot be decoded gives null; the screen then closes with no result set, so
        // the caller receives RESULT_CANCELED.
        if (photo == null) {
            finish();
            return;
        }
        cropArea = findViewById(R.id.cropArea);
        cropArea.setBitmap(photo);
    }

    public void flip(View view) {
        Matrix mirror = new Matrix();
        // Scaling x by -1 mirrors left to right. createBitmap applies the matrix and places the
        // result at the origin, so a 400×300 photo stays 400×300.
        mirror.preScale(-1, 1);
        photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), mirror, false);
        // The crop area gets the new bitmap, so the next crop is taken from the mirrored pixels.
        cropArea.setBitmap(photo);
    }

    public void crop(View view) {
        croppedBitmap = cropArea.getCroppedBitmap();
        setResult(RESULT_OK);
        finish();
    }
}
