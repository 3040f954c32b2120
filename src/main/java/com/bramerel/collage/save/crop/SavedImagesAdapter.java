/*
 * Adapts a list of saved images to grid rows. Each file is decoded to a small bitmap the first
 * time its row is shown and kept in a map keyed by path. Rows reuse convertView, setItems swaps
 * the whole list, and release recycles every cached bitmap. The map is never trimmed while the
 * grid lives.
 */
package com.bramerel.collage.save.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.collage.BitmapLoader;

import java.util.ArrayList;
import java.util.HashMap;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The grid of the saved-images dialog: a small picture of each saved image and its date. */
public class SavedImagesAdapter extends ArrayAdapter<SavedImageItem> {
	private final int rowLayout;
	private final HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

	public SavedImagesAdapter(Context context, int rowLayout, ArrayList<SavedImageItem> items) {
		// The list is copied, so the clear and addAll in setItems don't change the caller's list.
		super(context, rowLayout, new ArrayList<SavedImageItem>(items));
		this.rowLayout = rowLayout;
	}

	/** Shows these items instead. */
	public void setItems(ArrayList<SavedImageItem> items) {
		clear();
		addAll(items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
		SavedImageItem item = getItem(position);
		Bitmap thumbnail = thumbnails.get(item.getPath());
		// A failed decode is stored as null, and get returns null for it again, so that file is
		// decoded anew each time its row is drawn.
		if (thumbnail == null) {
			thumbnail = BitmapLoader.decodeSampled(getContext(), 160, 160, true, null, item.getPath());
			thumbnails.put(item.getPath(), thumbnail);
		}
		((ImageView) row.findViewById(R.id.ivSavedImage)).setImageBitmap(thumbnail);
		((TextView) row.findViewById(R.id.txtSavedImageDate)).setText(item.getDate());
		return row;
	}

	/** Frees the small pictures; the grid must not be shown any more. */
	public void release() {
		// Null entries are skipped because failed decodes are cached as null.
		for (Bitmap thumbnail : thumbnails.values()) {
			if (thumbnail != null) {
				thumbnail.recycle();
			}
		}
		// Emptying the map after recycling means a later getView decodes again instead of handing
		// out a recycled bitmap.
		thumbnails.clear();
	}
}
