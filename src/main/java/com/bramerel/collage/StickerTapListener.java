package com.bramerel.collage;

/** Told by the sticker view when a photo, sticker or text on it is tapped. */
public interface StickerTapListener {

	/** item is the tapped StickerItem; slotCount is the frame's number of slots. */
	void onStickerTapped(Object item, TouchInfo touch, int slotCount);
}
