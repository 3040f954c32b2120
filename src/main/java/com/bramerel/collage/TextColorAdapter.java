/*
 * A ColorAdapter whose row tap reports the swatch colour to onTextColorSelected.
 */
package com.bramerel.collage;

import android.content.Context;
import android.view.View;

/**
 * A grid of colour swatches for the text itself: a tap hands the colour to the editor.
 */
public class TextColorAdapter extends ColorAdapter {

	public TextColorAdapter(Context context, int rowLayout, int[] colors, EditorCallbacks callbacks) {
		super(context, rowLayout, colors, callbacks);
	}

	@Override
	public void onClick(View row) {
		// The row's tag is read as an index into items, so every row must carry its Integer
		// position as its tag.
		callbacks.onTextColorSelected(items[(Integer) row.getTag()]);
	}
}
