package com.bramerel.collage.blender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * The blender's crop screen for the photo at the file path in the "uri" extra. A drag across
 * the photo marks the part to keep (the whole photo until then), "Flip" mirrors it, and "Crop"
 * leaves the marked part in croppedBitmap and returns RESULT_OK. Back cancels.
 */
public class FLipAct extends Activity {
    /** Parts narrower than this are not taken: the blender fades a sixth of the shorter side. */
    private static final int MIN_SIDE = 6;

    public static Bitmap croppedBitmap;

    Bitmap photo;
    final Rect selection = new Rect();
    ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.flipact);
        photo = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        if (photo == null) {
            finish();
            return;
        }
        photoView = (ImageView) findViewById(R.id.ivFlipImage);
        photoView.setOnTouchListener(new CropTouchListener(this));
        selection.set(0, 0, photo.getWidth(), photo.getHeight());
        showSelection();
    }

    /** Marks the rectangle between two corners, in photo pixels, clipped to the photo. */
    void select(float x1, float y1, float x2, float y2) {
        Rect marked = new Rect((int) Math.min(x1, x2), (int) Math.min(y1, y2),
                (int) Math.max(x1, x2), (int) Math.max(y1, y2));
        if (marked.intersect(0, 0, photo.getWidth(), photo.getHeight())
                && marked.width() >= MIN_SIDE && marked.height() >= MIN_SIDE) {
            selection.set(marked);
            showSelection();
        }
    }

    private void showSelection() {
        Bitmap shown = photo.copy(Bitmap.Config.ARGB_8888, true);
        Paint frame = new Paint();
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(Math.max(2, photo.getWidth() / 100));
        frame.setColor(Color.YELLOW);
        new Canvas(shown).drawRect(selection, frame);
        photoView.setImageBitmap(shown);
    }

    public void flip(View view) {
        Matrix mirror = new Matrix();
        mirror.preScale(-1, 1);
        photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), mirror, false);
        selection.set(photo.getWidth() - selection.right, selection.top,
                photo.getWidth() - selection.left, selection.bottom);
        showSelection();
    }

    public void crop(View view) {
        croppedBitmap = Bitmap.createBitmap(photo, selection.left, selection.top,
                selection.width(), selection.height());
        setResult(RESULT_OK);
        finish();
    }
}
