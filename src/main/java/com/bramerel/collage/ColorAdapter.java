/*
 * Backs a grid with an int array of colours. getView reuses or inflates a row, tags it with its
 * position and registers the adapter itself as the click listener, so one listener serves every
 * row and the tag tells onClick which colour was tapped.
 */
package com.bramerel.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A grid of colour swatches for the text background: a tap hands the colour to the editor.
 */
public class ColorAdapter extends BaseAdapter implements View.OnClickListener {
	final Context context;
	final int rowLayout;
	/**
	 * The colours shown; getCount and getItem read it directly, so it must not be null.
	 */
	int[] items;
	final EditorCallbacks callbacks;

	public ColorAdapter(Context context, int rowLayout, int[] colors, EditorCallbacks callbacks) {
		this.context = context;
		this.rowLayout = rowLayout;
		this.items = colors;
		this.callbacks = callbacks;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(rowLayout, parent, false);
		// The tag is set again on every bind because a recycled row still carries the position of
		// the item it showed before.
		row.setTag(position);
		row.setOnClickListener(this);
		show(row, items[position]);
		return row;
	}

	/** Shows one item in its row: a swatch of the colour. */
	void show(View row, int item) {
		// Colours are ARGB ints, so a swatch whose alpha is zero shows as transparent.
		row.setBackgroundColor(item);
	}

	@Override
	public void onClick(View row) {
		callbacks.onTextBackgroundSelected(items[(Integer) row.getTag()]);
	}
}
