/*
 * Draws and edits a frame collage. setupFrame and setFrame fit the frame bitmap into the given
 * screen size and record the insets in imageBounds, and addItem followed by addFramePath or
 * placeSticker adds and positions StickerItems. onDraw paints, in order, the frame, the slot
 * photos through their clip paths, the texture layer, the free items with the selection outline,
 * and a "+" on each slot not marked by setSlotIndex. onTouchEvent selects the item under the
 * finger, then drags or pinches it by editing its matrix. On release it reports a "+" press to the
 * StickerButtonListener, or an unmoved tap to the StickerTapListener.
 */
package com.bramerel.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bramerel.collage.activity.Views_Vector2d;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame editors' canvas. It draws the frame fitted into the screen size it is given, the
 * photos each shown through its slot's clip path, the texture layer over the frame, then the
 * stickers and text, and a "+" on each empty slot. The selected item is dragged with one finger
 * and scaled and rotated with two. A tap on an item or on a "+" is handed to the editor.
 */
public class StickerViewPath1 extends View {

	/** The frame's insets in the screen area: right equals left and bottom equals top. */
	public RectF imageBounds = new RectF();

	/**
	 * Kept in drawing order, with later entries on top. Every entry must be a StickerItem, because
	 * drawing and hit tests cast each one.
	 */
	private final List<Object> items = new ArrayList<Object>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
	private StickerTapListener tapListener;
	private StickerButtonListener buttonListener;
	private Bitmap frame;
	private Bitmap texture;
	private Bitmap plusIcon;
	/**
	 * Stays (0, 0) until setupFrame supplies the size the frame is fitted into.
	 */
	private Point screen = new Point();
	private int frameId;
	/**
	 * One flag per slot, indexed from 0. It is recreated empty whenever the frame is refitted or
	 * the items are cleared.
	 */
	private boolean[] filled = new boolean[0];
	private boolean editing;

	/**
	 * The selected item, which drags and pinches act on; null when nothing is selected.
	 */
	private StickerItem touched;
	/**
	 * Index of the "+" under the finger at touch down, or -1.
	 */
	private int touchedPlus = -1;
	private boolean moved;
	private float downX, downY, lastX, lastY, lastDistance;
	private Views_Vector2d lastVector;

	public StickerViewPath1(Context context, AttributeSet attrs) {
		super(context, attrs);
		outline.setStyle(Paint.Style.STROKE);
		// Three density-independent pixels: at density 2 the outline is 6 px wide.
		outline.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
	}

	public void setOnTapListener(StickerTapListener listener) {
		tapListener = listener;
	}

	public void setOnButtonClickListener(StickerButtonListener listener) {
		buttonListener = listener;
	}

	/** The colour of the selected item's outline. */
	public void setColor(int color) {
		outline.setColor(color);
	}

	public void setFrameBitmap(Bitmap bitmap) {
		// Only stores the bitmap. Call it before setupFrame, because fitFrame returns early
		// without a frame and leaves the insets and slot flags unset.
		frame = bitmap;
	}

	/** Takes the frame, the "+" icon and the screen size the frame is fitted into. */
	public void setupFrame(int frameId, Bitmap plusIcon, Point screen) {
		this.frameId = frameId;
		this.plusIcon = plusIcon;
		this.screen = screen;
		fitFrame();
	}

	/** Swaps the frame; its slots start empty. */
	public void setFrame(Bitmap bitmap, int frameId) {
		frame = bitmap;
		this.frameId = frameId;
		// Refitting recreates the slot flags, so every "+" shows again even if photo items remain
		// in the list.
		fitFrame();
		invalidate();
	}

	/** Fits the frame, keeping its aspect, between bars of 56dp at the top and bottom. */
	private void fitFrame() {
		if (frame == null) {
			return;
		}
		// Worked example: a 1080×1920 screen at density 3 gives a bar of 168. For a 1000×1500
		// frame, scale = min(1.08, 1584/1500 = 1.056) = 1.056, so the frame is drawn 1056×1584 at
		// left 12 and top 168.
		float bar = 56 * getResources().getDisplayMetrics().density;
		float scale = Math.min((float) screen.x / frame.getWidth(),
				(screen.y - 2 * bar) / frame.getHeight());
		float left = (screen.x - scale * frame.getWidth()) / 2;
		float top = (screen.y - scale * frame.getHeight()) / 2;
		// Only left and top are computed. Repeating them as right and bottom keeps the frame
		// centred, and frameArea relies on that.
		imageBounds.set(left, top, left, top);
		// getSlotCount reads the current frameId, so frameId must be set before this runs.
		filled = new boolean[getSlotCount()];
	}

	/** The frame image as decoded. */
	public Bitmap getImage() {
		return frame;
	}

	/** The layer drawn over the frame: its texture or colour, masked to the frame. */
	public void setTexture(Bitmap bitmap) {
		texture = bitmap;
		invalidate();
	}

	public List<Object> getItems() {
		return items;
	}

	public void addItem(StickerItem item) {
		items.add(item);
		invalidate();
	}

	/** Removes every item; all slots are empty again. */
	public void clearItems() {
		items.clear();
		filled = new boolean[getSlotCount()];
		invalidate();
	}

	public FlipDirection getFlipDirection(Object item) {
		return item instanceof StickerItem ? ((StickerItem) item).getFlipDirection() : null;
	}

	/**
	 * Shows the last added item through clip, a slot outline in view coordinates, filling it. The
	 * rect is where the editor mapped the slot centre.
	 */
	public void addFramePath(Context context, RectF mapped, Path clip) {
		// Acts on the last added item, so addItem must come first; with no items, the get throws.
		StickerItem item = (StickerItem) items.get(items.size() - 1);
		item.setClipPath(clip);
		RectF slot = new RectF();
		clip.computeBounds(slot, true);
		Bitmap bitmap = item.getBitmap();
		// Covers the slot like a centre crop. A 300×200 slot and a 600×600 bitmap give scale
		// max(0.5, 0.33) = 0.5: a 300×300 image centred on the slot, with its extra height hidden
		// by the clip.
		float scale = Math.max(slot.width() / bitmap.getWidth(), slot.height() / bitmap.getHeight());
		item.matrix.setScale(scale, scale);
		item.matrix.postTranslate(slot.centerX() - scale * bitmap.getWidth() / 2,
				slot.centerY() - scale * bitmap.getHeight() / 2);
		invalidate();
	}

	/** Marks slot (from 0) as holding a photo, which hides its "+". */
	public void setSlotIndex(int slot) {
		// The "+" listener counts slots from 1, so a press reported as slot 2 is marked here with
		// 1. An index outside the flags throws.
		filled[slot] = true;
		invalidate();
	}

	/** The editors count their photos themselves; the view knows its filled slots (setSlotIndex). */
	public void setPhotoCount(int count) {
	}

	public int getSlotCount() {
		float[][][] slots = FrameData.getPaths(frameId);
		return slots == null ? 0 : slots.length;
	}

	/** Off hides the selection outline and deselects. */
	public void setEditing(boolean editing) {
		this.editing = editing;
		if (!editing) {
			// Deselecting also clears the drag target, so later moves do nothing until a new touch
			// down.
			select(null);
		}
		invalidate();
	}

	/** Shows the drawable resourceId on the selected sticker. */
	public void setStickerResource(int resourceId) {
		// Ignored when nothing is selected or when the selection is a photo.
		if (touched != null && touched.isSticker()) {
			touched.setBitmap(BitmapFactory.decodeResource(getResources(), resourceId));
			invalidate();
		}
	}

	/**
	 * Centres the last added item on the frame, a third of the frame image's width (size holds
	 * its width and height) wide; with select it becomes the selected item.
	 */
	public void placeSticker(Context context, boolean select, int[] size) {
		StickerItem item = (StickerItem) items.get(items.size() - 1);
		// size[0] cancels out: frameScale times size[0] is the drawn frame width, so the sticker
		// ends up a third of it wide. A drawn width of 1056 and a 200 px bitmap give scale 1.76,
		// which is 352 px.
		float frameScale = (screen.x - 2 * imageBounds.left) / size[0];
		float scale = frameScale * size[0] / 3f / item.getBitmap().getWidth();
		item.matrix.setScale(scale, scale);
		// The screen centre is also the frame centre, because the insets are equal on opposite
		// sides.
		item.matrix.postTranslate(screen.x / 2f - scale * item.getBitmap().getWidth() / 2,
				screen.y / 2f - scale * item.getBitmap().getHeight() / 2);
		if (select) {
			select(item);
			// Editing is switched on here so the new sticker's outline shows at once.
			editing = true;
		}
		invalidate();
	}

	private RectF frameArea() {
		return new RectF(imageBounds.left, imageBounds.top, screen.x - imageBounds.right,
				screen.y - imageBounds.bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn until a frame is set, not even the items.
		if (frame == null) {
			return;
		}
		RectF area = frameArea();
		canvas.drawBitmap(frame, null, area, paint);
		for (Object object : items) {
			StickerItem item = (StickerItem) object;
			if (!item.isSticker() && item.isClipped()) {
				// save and restore keep each photo's clip from narrowing whatever is drawn next.
				canvas.save();
				canvas.clipPath(item.getClipPath());
				canvas.drawBitmap(item.getBitmap(), item.drawMatrix(), paint);
				canvas.restore();
			}
		}
		// Drawn over the frame area after the slot photos, so it covers them wherever its own
		// pixels are opaque.
		if (texture != null) {
			canvas.drawBitmap(texture, null, area, paint);
		}
		// In this second pass, free items go over the texture, and the outline is drawn around the
		// selected item, photo or not, in list order.
		for (Object object : items) {
			StickerItem item = (StickerItem) object;
			if (item.isSticker() || !item.isClipped()) {
				canvas.drawBitmap(item.getBitmap(), item.drawMatrix(), paint);
			}
			if (editing && item.isSelected()) {
				canvas.drawPath(outlineOf(item), outline);
			}
		}
		float[][] centers = slotCenters();
		for (int i = 0; i < centers.length; i++) {
			if (!filled[i] && plusIcon != null) {
				// Drawn at its pixel size on any canvas, over the square a touch takes it in.
				canvas.drawBitmap(plusIcon, null, new RectF(centers[i][0] - plusIcon.getWidth() / 2f,
						centers[i][1] - plusIcon.getHeight() / 2f, centers[i][0] + plusIcon.getWidth() / 2f,
						centers[i][1] + plusIcon.getHeight() / 2f), paint);
			}
		}
	}

	private Path outlineOf(StickerItem item) {
		// A slot photo is outlined by its slot. A free item is outlined by its bitmap rect mapped
		// through its matrix, which the flip does not change.
		if (!item.isSticker() && item.isClipped()) {
			return item.getClipPath();
		}
		Path path = new Path();
		path.addRect(0, 0, item.getBitmap().getWidth(), item.getBitmap().getHeight(), Path.Direction.CW);
		path.transform(item.matrix);
		return path;
	}

	/** The slot centres in view coordinates. */
	private float[][] slotCenters() {
		// With no frame or no slots there are no centres, so no "+" is drawn or hit.
		if (frame == null || getSlotCount() == 0) {
			return new float[0][];
		}
		float[][] centers = new FrameData().getCenters(frameId);
		RectF area = frameArea();
		for (float[] center : centers) {
			// Scales from frame pixels to view pixels. With the 1000×1500 frame drawn at (12, 168)
			// with size 1056×1584, centre (500, 750) lands at (540, 960).
			center[0] = center[0] * area.width() / frame.getWidth() + area.left;
			center[1] = center[1] * area.height() / frame.getHeight() + area.top;
		}
		return centers;
	}

	private int plusAt(float x, float y) {
		float[][] centers = slotCenters();
		for (int i = 0; i < centers.length; i++) {
			// A hit needs the point inside the icon-sized square around an unfilled slot's centre;
			// the first matching slot wins.
			if (!filled[i] && plusIcon != null && Math.abs(x - centers[i][0]) <= plusIcon.getWidth() / 2f
					&& Math.abs(y - centers[i][1]) <= plusIcon.getHeight() / 2f) {
				return i;
			}
		}
		return -1;
	}

	/** The topmost item at (x, y): stickers first, then the photo whose slot holds the point. */
	private StickerItem itemAt(float x, float y) {
		// Free items are searched from the end, so the topmost one wins over any photo below it.
		for (int i = items.size() - 1; i >= 0; i--) {
			StickerItem item = (StickerItem) items.get(i);
			if ((item.isSticker() || !item.isClipped()) && item.contains(x, y)) {
				return item;
			}
		}
		for (Object object : items) {
			StickerItem item = (StickerItem) object;
			if (!item.isSticker() && item.isClipped()) {
				RectF bounds = new RectF();
				item.getClipPath().computeBounds(bounds, true);
				Region region = new Region();
				// The region is clipped to the path's bounds and tested with the point truncated
				// to whole pixels. Photos are checked in list order.
				region.setPath(item.getClipPath(), new Region((int) bounds.left, (int) bounds.top,
						(int) bounds.right, (int) bounds.bottom));
				if (region.contains((int) x, (int) y)) {
					return item;
				}
			}
		}
		return null;
	}

	private void select(StickerItem item) {
		// Exactly the given item ends up selected; null deselects all.
		for (Object object : items) {
			((StickerItem) object).setSelected(object == item);
		}
		touched = item;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touchedPlus = plusAt(x, y);
			// A "+" press takes precedence over any item underneath and leaves nothing selected,
			// so the drag code ignores it.
			select(touchedPlus < 0 ? itemAt(x, y) : null);
			// A hit shows the outline; a miss hides it.
			editing = touched != null;
			moved = false;
			downX = lastX = x;
			downY = lastY = y;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Only the second finger starts a pinch; a third finger does not reset the reference
			// vector.
			if (event.getPointerCount() == 2) {
				lastVector = vector(event);
				lastDistance = (float) Math.hypot(lastVector.x, lastVector.y);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (touched == null) {
				break;
			}
			if (event.getPointerCount() >= 2 && lastVector != null) {
				Views_Vector2d now = vector(event);
				float distance = (float) Math.hypot(now.x, now.y);
				float midX = (event.getX(0) + event.getX(1)) / 2, midY = (event.getY(0) + event.getY(1)) / 2;
				// Scales by the ratio of finger distances about the fingers' midpoint: 100 px
				// apart, then 150 px, gives 1.5. A previous distance of zero is skipped so the
				// division never happens.
				if (lastDistance > 0) {
					touched.matrix.postScale(distance / lastDistance, distance / lastDistance, midX, midY);
				}
				// Rotates by Views_Vector2d.angleBetween of the previous and current finger
				// vectors, about the same midpoint, then keeps the current values as the new
				// reference.
				touched.matrix.postRotate(Views_Vector2d.angleBetween(lastVector, now), midX, midY);
				lastVector = now;
				lastDistance = distance;
				moved = true;
			} else if (event.getPointerCount() == 1) {
				// Dragging starts once the summed x and y travel from the down point passes the
				// touch slop; for example, 15 and 10 add to 25, which passes a slop of 24.
				if (Math.abs(x - downX) + Math.abs(y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
					moved = true;
				}
				if (moved) {
					touched.matrix.postTranslate(x - lastX, y - lastY);
				}
				// The last point advances even before the slop is passed. The drag therefore
				// starts from where the finger is, and the item does not jump by the slop.
				lastX = x;
				lastY = y;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Dropping the vector stops pinching until a new second finger lands.
			lastVector = null;
			// Picks the finger that stays (index 1 if index 0 lifted, otherwise 0), so a
			// one-finger drag continues without a jump.
			int left = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(left);
			lastY = event.getY(left);
			break;
		case MotionEvent.ACTION_UP:
			// The "+" fires only when the finger lifts over the same "+" it went down on, and it
			// is reported counting from 1. Otherwise, an unmoved touch on an item is reported as a
			// tap.
			if (touchedPlus >= 0 && plusAt(x, y) == touchedPlus && buttonListener != null) {
				buttonListener.onFrameSelected(frameId, touchedPlus + 1);
			} else if (!moved && touched != null && tapListener != null) {
				tapListener.onStickerTapped(touched, new TouchInfo(x, y), getSlotCount());
			}
			touchedPlus = -1;
			break;
		}
		invalidate();
		// Returning true keeps the whole gesture coming to this view, and every event redraws.
		return true;
	}

	private static Views_Vector2d vector(MotionEvent event) {
		Views_Vector2d vector = new Views_Vector2d();
		// Points from the first pointer to the second, so two pointers must be down.
		vector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
		return vector;
	}
}
