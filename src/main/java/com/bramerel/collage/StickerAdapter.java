/*
 * Reuses ColorAdapter's grid with drawables as its items: show puts each drawable into its
 * ImageView row, selectOption swaps the whole array, and a tap reports the drawable to the editor
 * callbacks.
 */
package com.bramerel.collage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * A grid of stickers: a tap hands the sticker's drawable to the editor; a category icon swaps
 * the shown set.
 */
public class StickerAdapter extends ColorAdapter {

	public StickerAdapter(Context context, int rowLayout, int[] stickers, EditorCallbacks callbacks) {
		super(context, rowLayout, stickers, callbacks);
	}

	/** Shows another set of stickers. */
	public void selectOption(int[] stickers) {
		items = stickers;
		notifyDataSetChanged();
	}

	@Override
	void show(View row, int item) {
		((ImageView) row).setImageResource(item);
	}

	@Override
	public void onClick(View row) {
		// Each row's tag must be its Integer position in the current items.
		callbacks.onStickerSelected(items[(Integer) row.getTag()]);
	}
}
