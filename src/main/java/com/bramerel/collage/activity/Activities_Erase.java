/*
 * Erases on a mutable copy, so the source bitmap is never drawn on. Touch, colour and done clicks
 * go to listeners, which call back into erase. erase maps view points to bitmap pixels and clears
 * a round line between them.
 */
package com.bramerel.collage.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * The background eraser. It shows the cropped photo (Activities_Slash.editedBitmap), or with the
 * "saved" extra the last erased picture, on eraseLayout, whose colour the user picks to see what
 * is erased. A finger erases the picture under it to transparent. Done keeps the result in
 * savedBitmap and opens the echo screen.
 */
public class Activities_Erase extends Activity {
	/** The last erased picture, transparent where erased; the echo screen starts from it. */
	public static Bitmap savedBitmap;
	RelativeLayout eraseLayout;
	ImageView eraseImage;
	Bitmap erasedBitmap;
	private final Paint eraser = new Paint();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activitys_erase);
		Bitmap source = getIntent().getBooleanExtra("saved", false) ? savedBitmap
				: Activities_Slash.editedBitmap;
		// A mutable copy is needed for the Canvas to draw on it, and ARGB_8888 keeps an alpha
		// channel so cleared pixels show as transparent.
		erasedBitmap = source.copy(Bitmap.Config.ARGB_8888, true);
		// The brush is a round stroke a tenth of the picture's shorter side wide.
		eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		eraser.setAntiAlias(true);
		eraser.setStrokeCap(Paint.Cap.ROUND);
		// For example, an 800 by 600 picture gives 600 / 10 = 60 pixels, while any picture whose
		// short side is under 20 pixels gets the 2-pixel minimum.
		eraser.setStrokeWidth(Math.max(2, Math.min(erasedBitmap.getWidth(), erasedBitmap.getHeight()) / 10));

		eraseLayout = findViewById(R.id.relativeErase);
		eraseImage = findViewById(R.id.ivErase);
		eraseImage.setImageBitmap(erasedBitmap);
		eraseImage.setOnTouchListener(new EraseTouchListener(this));
		findViewById(R.id.linearEraseColor).setOnClickListener(new EraseBackgroundClickListener(this));
		findViewById(R.id.linearEraseDone).setOnClickListener(new EraseDoneClickListener(this));
	}

	/** Erases the stroke between two points of the image view (the same point for a dab). */
	void erase(float fromX, float fromY, float toX, float toY) {
		float[] points = { fromX, fromY, toX, toY };
		Matrix viewToBitmap = new Matrix();
		// The image matrix maps bitmap pixels to the view, so its inverse puts the stroke under
		// the finger at any scale. If it cannot be inverted, viewToBitmap stays the identity.
		eraseImage.getImageMatrix().invert(viewToBitmap);
		viewToBitmap.mapPoints(points);
		new Canvas(erasedBitmap).drawLine(points[0], points[1], points[2], points[3], eraser);
		eraseImage.invalidate();
	}
}
