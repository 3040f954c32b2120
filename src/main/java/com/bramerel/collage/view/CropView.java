/*
 * Keeps two parallel lists, bitmaps and matrices, where index i of each describes one item; every
 * add and delete changes both, so their indices stay aligned, and selected is either -1 or an
 * index into both. Drawing maps each bitmap through its matrix in list order, so later items paint
 * on top, while hit-testing walks the lists from the end so the topmost item under the finger
 * wins. Gestures change only the selected item's matrix, measuring each step against the previous
 * touch.
 */
package com.bramerel.collage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The canvas of the quote cards: stickers and text pictures laid over the card. One finger drags
 * the touched item, two fingers scale and turn it; the selected item is framed.
 */
public class CropView extends View {
	/** How many items the canvas holds. */
	public static int itemCount;

	private final ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
	private final ArrayList<Matrix> matrices = new ArrayList<Matrix>();
	private int selected = -1;
	private final Paint framePaint = new Paint();
	/**
	 * lastX and lastY hold the previous pointer position for one-finger drags; lastSpan and
	 * lastAngle hold the previous two-finger distance and angle, so each move applies only the
	 * change since the last event.
	 */
	private float lastX, lastY, lastSpan, lastAngle;

	public CropView(Context context, AttributeSet attrs) {
		super(context, attrs);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(3);
		framePaint.setColor(Color.WHITE);
		// itemCount is static and so shared by every CropView; building any CropView resets it to
		// 0, even while another instance still holds items.
		itemCount = 0;
	}

	/** Adds the picture in the middle of the canvas, selected. */
	public void addDrawable(Context context, BitmapDrawable drawable) {
		Bitmap bitmap = drawable.getBitmap();
		Matrix matrix = new Matrix();
		// Translating by half the size difference centres the picture: a 1080x1920 view and a
		// 200x100 bitmap give (440, 910). Before layout the view size is 0, and the picture lands
		// up and left of the origin.
		matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
		bitmaps.add(bitmap);
		matrices.add(matrix);
		// The new item is last, so it both becomes the selection and draws on top of the others.
		selected = bitmaps.size() - 1;
		itemCount = bitmaps.size();
		invalidate();
	}

	/** Removes the selected item; does nothing when none is selected. */
	public void deleteSelected() {
		if (selected < 0) {
			return;
		}
		// Removing by index shifts every later item down one, which is why selected is cleared
		// rather than kept.
		bitmaps.remove(selected);
		matrices.remove(selected);
		selected = -1;
		itemCount = bitmaps.size();
		invalidate();
	}

	/** Leaves no item selected, so no outline is drawn; the saves call it before drawing the card. */
	public void deselect() {
		selected = -1;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < bitmaps.size(); i++) {
			canvas.drawBitmap(bitmaps.get(i), matrices.get(i), null);
		}
		if (selected >= 0) {
			canvas.drawRect(bounds(selected), framePaint);
		}
	}

	/**
	 * After a rotation, mapRect returns the axis-aligned box around the turned picture, so the
	 * frame and the hit test cover more than the picture itself.
	 */
	private RectF bounds(int item) {
		RectF rect = new RectF(0, 0, bitmaps.get(item).getWidth(), bitmaps.get(item).getHeight());
		matrices.get(item).mapRect(rect);
		return rect;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Clearing first makes a touch on empty canvas deselect; the loop then stops at the
			// first hit from the top, so overlaps resolve to the item drawn last.
			selected = -1;
			for (int i = bitmaps.size() - 1; i >= 0 && selected < 0; i--) {
				if (bounds(i).contains(event.getX(), event.getY())) {
					selected = i;
				}
			}
			// Recorded even on a miss, so the down point is the base for any later one-finger
			// move.
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A baseline for the second finger, so the first two-finger move applies only the
			// change since it went down rather than the whole distance and angle.
			lastSpan = span(event);
			lastAngle = angle(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if (selected < 0) {
				break;
			}
			Matrix matrix = matrices.get(selected);
			if (event.getPointerCount() > 1) {
				RectF rect = bounds(selected);
				float span = span(event), angle = angle(event);
				// lastSpan is 0 when both fingers went down on the same point; the check avoids a
				// division by zero there.
				if (lastSpan > 0) {
					// Scales about the centre of the item's current box by the ratio of finger
					// distances: fingers going from 100 px to 150 px apart scale by 1.5.
					matrix.postScale(span / lastSpan, span / lastSpan, rect.centerX(), rect.centerY());
				}
				// Turns by the change in the angle of the line between the fingers, about the same
				// centre: from 30 to 45 degrees turns the item 15 degrees.
				matrix.postRotate(angle - lastAngle, rect.centerX(), rect.centerY());
				lastSpan = span;
				lastAngle = angle;
			} else {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			}
			// Updated after two-finger moves as well, so a later one-finger move measures from the
			// latest point.
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger left on the screen drags from where it is.
			int staying = event.getActionIndex() == 0 ? 1 : 0;
			// getActionIndex is the finger being lifted; taking the other of the first two avoids
			// a jump by the distance between the fingers on the next move.
			lastX = event.getX(staying);
			lastY = event.getY(staying);
			break;
		}
		invalidate();
		// Returning true claims the whole gesture, so MOVE and UP events keep arriving after a
		// DOWN that hit nothing.
		return true;
	}

	private static float span(MotionEvent event) {
		// Distance between the first two pointers; it is only called while at least two are down.
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	private static float angle(MotionEvent event) {
		// Angle in degrees, from -180 to 180, of the line from pointer 0 to pointer 1.
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}
}
