/*
 * imageRect is where the photo is drawn in view coordinates, and area is the crop rectangle kept
 * inside it. fitImage resets both whenever the bitmap or the view size changes, so a resize
 * discards any crop the user made. Touch points are clamped to imageRect, and getCroppedBitmap
 * turns area back into photo pixels with the same scale fitImage used.
 */
package com.theartofdev.edmodo.cropper.sample;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A photo fitted in the view with the crop area over it, the rest shaded. The area starts as the
 * whole photo; a drag marks it anew from where the finger went down to where it is.
 */
public class CropAreaView extends View {
	private Bitmap bitmap;
	private final RectF imageRect = new RectF();
	private final RectF area = new RectF();
	private float startX, startY;
	private final Paint shadePaint = new Paint();
	private final Paint framePaint = new Paint();

	public CropAreaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// An alpha of 0x99 is about 60% opaque black, dimming the photo outside the crop.
		shadePaint.setColor(0x99000000);
		framePaint.setColor(Color.WHITE);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(3);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		// Safe to call before layout in the sense that fitImage returns while the width is still 0
		// and onSizeChanged does the fitting later.
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	/** Centres the photo at the largest size that fits, and selects all of it. */
	private void fitImage() {
		// Fitting needs both a bitmap and a laid-out size; whichever of setBitmap and
		// onSizeChanged arrives second does the work.
		if (bitmap == null || getWidth() == 0) {
			return;
		}
		// The smaller ratio keeps both sides inside the view: a 2000x1000 photo in a 1000x1000
		// view gives min(0.5, 1.0) = 0.5, a 1000x500 picture centred with 250 px bands above and
		// below.
		float scale = Math.min((float) getWidth() / bitmap.getWidth(),
				(float) getHeight() / bitmap.getHeight());
		float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
		imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2,
				(getHeight() + h) / 2);
		area.set(imageRect);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		// With a null source rect the whole bitmap is scaled into imageRect.
		canvas.drawBitmap(bitmap, null, imageRect, null);
		// Four bands cover imageRect minus area: full-width strips above and below, then side
		// strips only as tall as the area, so no corner is shaded twice.
		canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, area.top, shadePaint);
		canvas.drawRect(imageRect.left, area.bottom, imageRect.right, imageRect.bottom, shadePaint);
		canvas.drawRect(imageRect.left, area.top, area.left, area.bottom, shadePaint);
		canvas.drawRect(area.right, area.top, imageRect.right, area.bottom, shadePaint);
		canvas.drawRect(area, framePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Clamping keeps the crop inside the photo even when the finger strays over the empty
		// bands around it.
		float x = Math.max(imageRect.left, Math.min(event.getX(), imageRect.right));
		float y = Math.max(imageRect.top, Math.min(event.getY(), imageRect.bottom));
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			startX = x;
			startY = y;
		} else {
			// min and max order the corners, so a drag in any direction works: from (300,400) to
			// (100,200) gives the area (100,200)-(300,400).
			area.set(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x),
					Math.max(startY, y));
			// A tap, or a drag under 10 px a side, keeps the whole photo.
			if (event.getActionMasked() == MotionEvent.ACTION_UP
					&& (area.width() < 10 || area.height() < 10)) {
				area.set(imageRect);
			}
			invalidate();
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	/** The part of the photo inside the crop area, at the photo's own resolution. */
	public Bitmap getCroppedBitmap() {
		// Photo pixels per view pixel; one value serves both axes because fitImage scaled both
		// sides by the same factor. A 2000-wide photo shown 1000 wide gives 2, so an area starting
		// 100 px right of imageRect.left starts at photo x 200.
		float scale = bitmap.getWidth() / imageRect.width();
		// Needs setBitmap and a layout first, as bitmap is dereferenced above and imageRect's
		// width would be 0.
		int left = Math.max(0, Math.round((area.left - imageRect.left) * scale));
		int top = Math.max(0, Math.round((area.top - imageRect.top) * scale));
		// Rounding can push an edge a pixel past the photo, so the start is kept at 0 or more and
		// the size is cut to what remains.
		int width = Math.min(bitmap.getWidth() - left, Math.round(area.width() * scale));
		int height = Math.min(bitmap.getHeight() - top, Math.round(area.height() * scale));
		return Bitmap.createBitmap(bitmap, left, top, width, height);
	}
}
