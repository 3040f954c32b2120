/*
 * An ArrayAdapter over asset font paths that builds a Typeface from assets for each bound row.
 * Like the colour grid, it tags each row with its position and uses itself as the one shared click
 * listener.
 */
package com.bramerel.collage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * A grid of font samples, each drawn in its font from assets: a tap hands the font's asset path
 * to the editor.
 */
public class FontAdapter extends ArrayAdapter<String> implements View.OnClickListener {
	final int rowLayout;
	final EditorCallbacks callbacks;

	public FontAdapter(Context context, int rowLayout, String[] fontPaths, EditorCallbacks callbacks) {
		super(context, rowLayout, fontPaths);
		this.rowLayout = rowLayout;
		this.callbacks = callbacks;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row layout's root must be a TextView, or this cast fails.
		TextView sample = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(rowLayout, parent, false));
		// A new Typeface is created on every bind, recycled rows included; a path that isn't in
		// assets makes createFromAsset throw.
		sample.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
		// The tag is reset on each bind so that a recycled row reports its current position.
		sample.setTag(position);
		sample.setOnClickListener(this);
		return sample;
	}

	@Override
	public void onClick(View sample) {
		// getItem gives back the path String, which is passed on as the Object the callback takes.
		callbacks.onFontSelected(getItem((Integer) sample.getTag()));
	}
}
