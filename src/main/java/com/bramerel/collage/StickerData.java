/*
 * Holds the static resource arrays that the sticker grids and colour grids read. Each category
 * icon passes one of the sticker arrays to StickerAdapter.selectOption. defaultStickers is the
 * very same array object as loveStickers, not a copy, so a new grid opens on the love set. The
 * fields are final references, but the array contents themselves can still be written.
 */
package com.bramerel.collage;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * The editors' sticker sets, one per category icon, and the swatches of the text colour grids.
 */
public class StickerData {
	/**
	 * Each set holds two drawables, so a category shows two stickers.
	 */
	public static final int[] emojiStickers = { R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2 };
	public static final int[] snapStickers = { R.drawable.sticker_snap_1, R.drawable.sticker_snap_2 };
	public static final int[] loveStickers = { R.drawable.sticker_love_1, R.drawable.sticker_love_2 };
	public static final int[] emoticonStickers = { R.drawable.sticker_emoticon_1, R.drawable.sticker_emoticon_2 };
	public static final int[] foodStickers = { R.drawable.sticker_food_1, R.drawable.sticker_food_2 };
	public static final int[] flowerStickers = { R.drawable.sticker_flower_1, R.drawable.sticker_flower_2 };
	public static final int[] bodyStickers = { R.drawable.sticker_body_1, R.drawable.sticker_body_2 };
	public static final int[] comicStickers = { R.drawable.sticker_comic_1, R.drawable.sticker_comic_2 };
	public static final int[] vectorStickers = { R.drawable.sticker_vector_1, R.drawable.sticker_vector_2 };
	public static final int[] extraStickers = { R.drawable.sticker_extra_1, R.drawable.sticker_extra_2 };

	/** The set a sticker grid opens on. */
	public static final int[] defaultStickers = loveStickers;

	/**
	 * Swatches of the text and text-background grids. The first two are markers: #123123 opens
	 * the picker for the text colour and clears the background; #f2f1f0 opens the picker for the
	 * background.
	 */
	public static final int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF,
			0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835, 0xFFFB8C00 };
}
