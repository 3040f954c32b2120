package com.bramerel.collage;

/**
 * What the editors' sticker, font and colour grids report back to the editor that shows them.
 */
public interface EditorCallbacks {

	/** A sticker of the sticker grid was picked; resourceId is its drawable. */
	void onStickerSelected(int resourceId);

	/** A text colour was picked; #123123 asks for the colour picker. */
	void onTextColorSelected(int color);

	/** A text background was picked; #f2f1f0 asks for the picker, #123123 for none. */
	void onTextBackgroundSelected(int color);

	/** A font was picked; fontPath is its path under assets. */
	void onFontSelected(Object fontPath);

	/** A frame was chosen; editors without frames ignore it. */
	void onFrameChanged(int frame);
}
