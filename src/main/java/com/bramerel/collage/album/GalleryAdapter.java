/*
 * Adapts the list of absolute paths to square ImageViews, reusing recycled views and letting the
 * shared ImageLoader fill each one.
 */
package com.bramerel.collage.album;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/** Square thumbnails of the gallery's image files, loaded by the app's image loader. */
class GalleryAdapter extends ArrayAdapter<String> {

	GalleryAdapter(Context context, List<String> imagePaths) {
		super(context, 0, imagePaths);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView thumb = (ImageView) convertView;
		if (thumb == null) {
			// Cells are a square a third of the screen width; for example, a screen 1080 pixels
			// wide gives 360 by 360.
			int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
			thumb = new ImageView(getContext());
			thumb.setLayoutParams(new AbsListView.LayoutParams(size, size));
			thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// The file scheme turns the stored absolute path into a uri the loader accepts; a recycled
		// view is given the new position's image.
		ImageLoader.getInstance().displayImage("file://" + getItem(position), thumb);
		return thumb;
	}
}
