package com.bramerel.collage;

/** Told by the sticker view when the "+" of an empty slot is tapped. */
public interface StickerButtonListener {

	/** frameId is the frame's drawable; slot counts from 1. */
	void onFrameSelected(int frameId, int slot);
}
