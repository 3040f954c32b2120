/*
 * Static tables filled once in a static initializer. SLOTS maps each frame drawable to its
 * photo-slot polygons. FRAMES maps a collage type, or for the cake frames a start frame, to the
 * ordered frames its strip shows. FrameListLoader reads FRAMES, while getPaths and getCenters read
 * SLOTS, so every frame listed in FRAMES needs a SLOTS entry too.
 */
package com.bramerel.collage;

import java.util.HashMap;
import java.util.Map;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * The frame editors' frame store: each frame drawable's slot polygons, the frames each collage
 * type offers, and the frame textures. Slot points are in the frame image's pixels (the frames
 * are in drawable-nodpi, so they decode at that size).
 */
public class FrameData {

	/** Frame textures; image_text_1 is the swatch that opens the colour picker. */
	public static int[] textures = { R.drawable.image_text_1, R.drawable.image_texture_1,
			R.drawable.image_texture_2 };

	/** Slot polygons by frame drawable: [slot][point][x, y]. */
	static final Map<Integer, float[][][]> SLOTS = new HashMap<Integer, float[][][]>();

	/** The frames the frame strip offers, by collage type. */
	static final Map<Integer, int[]> FRAMES = new HashMap<Integer, int[]>();

	static {
		// StickerActivityPath1: collage type 1, two photos.
		SLOTS.put(R.drawable.frame_path1_1, new float[][][] { box(16, 16, 224, 152), box(16, 168, 224, 304) });
		// Two side-by-side columns, each 96 wide and 288 tall, split by a 16-pixel gap from 112 to
		// 128.
		SLOTS.put(R.drawable.frame_path1_2, new float[][][] { box(16, 16, 112, 304), box(128, 16, 224, 304) });
		// Key 1 is the collage type, not a drawable id; the strip shows these frames in this
		// order.
		FRAMES.put(1, new int[] { R.drawable.frame_path1_1, R.drawable.frame_path1_2 });
		// Ring_Act: one ring frame, two octagonal photos.
		SLOTS.put(R.drawable.frame_ring_1, new float[][][] {
				{ { 187, 124 }, { 148, 163 }, { 92, 163 }, { 54, 124 }, { 54, 68 }, { 92, 30 }, { 148, 30 }, { 187, 68 } },
				{ { 179, 257 }, { 145, 291 }, { 96, 291 }, { 61, 257 }, { 61, 208 }, { 96, 173 }, { 145, 173 }, { 179, 208 } } });
		// StickerActivityPath4: collage type 4, three photos.
		SLOTS.put(R.drawable.frame_path4_1, new float[][][] { box(16, 16, 224, 152), box(16, 168, 112, 304), box(128, 168, 224, 304) });
		// Two small top cells over one wide bottom slot, the reverse of frame_path4_1's layout.
		SLOTS.put(R.drawable.frame_path4_2, new float[][][] { box(16, 16, 112, 152), box(128, 16, 224, 152), box(16, 168, 224, 304) });
		// Key 4 is the collage type; its strip offers the two three-slot frames in this order.
		FRAMES.put(4, new int[] { R.drawable.frame_path4_1, R.drawable.frame_path4_2 });
		// StickerActivityPath7: collage type 7, two photos, a short one and a tall one.
		SLOTS.put(R.drawable.frame_path7_1, new float[][][] { box(16, 16, 224, 112), box(16, 128, 224, 304) });
		// A tall top slot (y 16 to 192) over a short bottom one (208 to 304), the reverse of
		// frame_path7_1.
		SLOTS.put(R.drawable.frame_path7_2, new float[][][] { box(16, 16, 224, 192), box(16, 208, 224, 304) });
		// Key 7 is the collage type for the two two-slot frames above.
		FRAMES.put(7, new int[] { R.drawable.frame_path7_1, R.drawable.frame_path7_2 });
		// Locate_Act: it gets no collage type, so its strip is listed under its start frame.
		SLOTS.put(R.drawable.big_cake_1, new float[][][] { box(56, 16, 184, 120), box(16, 136, 224, 304) });
		// Both slots start at y 96, so the band above them holds no photo.
		SLOTS.put(R.drawable.big_cake_2, new float[][][] { box(16, 96, 112, 304), box(128, 96, 224, 304) });
		// Keyed by a drawable id instead of a small type number; both kinds of key share one map.
		FRAMES.put(R.drawable.big_cake_1, new int[] { R.drawable.big_cake_1, R.drawable.big_cake_2 });
	}

	/**
	 * Lists the rectangle's corners clockwise on screen from the top-left, so a box is a
	 * four-point polygon in the same form as the ring's octagons.
	 */
	private static float[][] box(float left, float top, float right, float bottom) {
		return new float[][] { { left, top }, { right, top }, { right, bottom }, { left, bottom } };
	}

	/** The slot polygons of the frame. */
	public static float[][][] getPaths(int frame) {
		// Returns the stored array itself, so a caller that writes into it changes the frame for
		// every later reader; an unknown frame gives null.
		return SLOTS.get(frame);
	}

	/** The centre of each slot of the frame: [slot][x, y]. */
	public float[][] getCenters(int frame) {
		// The frame must be in SLOTS; a null from getPaths fails at slots.length.
		float[][][] slots = getPaths(frame);
		float[][] centers = new float[slots.length][];
		for (int i = 0; i < slots.length; i++) {
			// Starting at the extreme float values lets the first point set all four bounds.
			float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
			for (float[] point : slots[i]) {
				left = Math.min(left, point[0]);
				right = Math.max(right, point[0]);
				top = Math.min(top, point[1]);
				bottom = Math.max(bottom, point[1]);
			}
			// The centre of the bounding box, not the polygon's centroid: box(16, 16, 224, 152)
			// gives (120, 84), and the ring's first octagon, x 54 to 187 and y 30 to 163, gives
			// (120.5, 96.5).
			centers[i] = new float[] { (left + right) / 2, (top + bottom) / 2 };
		}
		return centers;
	}
}
