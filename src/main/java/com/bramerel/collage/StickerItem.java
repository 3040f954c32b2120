/*
 * Holds one layer of the sticker view. It keeps a bitmap, a matrix that the view edits in place to
 * move, scale and rotate the layer, a clip path for a photo in a slot, and flags for sticker,
 * selection and flip. The view draws the layer with drawMatrix, which applies the flip inside the
 * bitmap before the placement matrix, and hit-tests it with contains.
 */
package com.bramerel.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * One layer of the sticker view: a photo shown through its slot's clip path, or a free sticker or
 * text. Its matrix places the bitmap in the view; a flip mirrors it as drawn.
 */
public class StickerItem {
	private Bitmap bitmap;
	/**
	 * Package-visible so the view can post translations, scales and rotations straight onto it.
	 */
	final Matrix matrix = new Matrix();
	private String imagePath;
	private boolean sticker;
	private boolean selected;
	/**
	 * Starts true, but an item counts as clipped only once it also has a clip path.
	 */
	private boolean clipped = true;
	private Path clipPath;
	private FlipDirection flipDirection;

	/** The resources are the editor's; the item draws its bitmap as it is. */
	public StickerItem(Bitmap bitmap, Resources resources) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * The anchor rect the editor gives, in frame or view coordinates. The item is placed by its
	 * matrix and clip path, so the rect is not kept.
	 */
	public void setBounds(RectF bounds) {
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	/** True for a free sticker or text, false for a photo in a slot. */
	public boolean isSticker() {
		return sticker;
	}

	public void setSticker(boolean sticker) {
		this.sticker = sticker;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** False for items that move freely instead of showing through a slot. */
	public void setClipped(boolean clipped) {
		this.clipped = clipped;
	}

	boolean isClipped() {
		return clipped && clipPath != null;
	}

	/** The slot outline the photo shows through, in view coordinates. */
	public Path getClipPath() {
		return clipPath;
	}

	void setClipPath(Path clipPath) {
		this.clipPath = clipPath;
	}

	/** Null when the item is not mirrored. */
	public FlipDirection getFlipDirection() {
		return flipDirection;
	}

	public void setFlipDirection(FlipDirection flipDirection) {
		this.flipDirection = flipDirection;
	}

	/** The matrix the item is drawn with: its own, after the flip about the bitmap's centre. */
	Matrix drawMatrix() {
		Matrix drawn = new Matrix();
		if (flipDirection != null) {
			// Scaling by -1 about the bitmap's centre mirrors it in place. For a 200×100 bitmap
			// with Aaadis, x 0 maps to 200 and x 200 maps to 0, so the mirrored image covers the
			// same rect.
			drawn.setScale(flipDirection == FlipDirection.Aaadis ? -1 : 1,
					flipDirection == FlipDirection.Ubhais ? -1 : 1,
					bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
		}
		// postConcat applies the placement after the flip, so the mirror happens in bitmap space
		// and not around the view's origin.
		drawn.postConcat(matrix);
		return drawn;
	}

	/** Whether the view point (x, y) lies on the item as drawn. */
	boolean contains(float x, float y) {
		Matrix inverse = new Matrix();
		// The plain matrix is enough because the flip maps the bitmap rect onto itself. A matrix
		// that cannot be inverted, such as one scaled to zero, hits nothing.
		if (!matrix.invert(inverse)) {
			return false;
		}
		float[] point = { x, y };
		inverse.mapPoints(point);
		// Example: scale 2, then translate (10, 10), on a 50×50 bitmap. The point (60, 60) maps
		// back to (25, 25), which is inside; (120, 10) maps to (55, 0), which is outside.
		return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth()
				&& point[1] <= bitmap.getHeight();
	}
}
