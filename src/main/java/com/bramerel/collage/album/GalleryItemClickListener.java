/*
 * Maps a grid position back to the path at the same index of the gallery's imagePaths, which the
 * adapter shows in that order, and hands the path to onImagePicked.
 */
package com.bramerel.collage.album;

import android.view.View;
import android.widget.AdapterView;

/** Picks the tapped image of the gallery grid. */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final Activities_Gallery gallery;

	GalleryItemClickListener(Activities_Gallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		gallery.onImagePicked(gallery.imagePaths.get(position));
	}
}
