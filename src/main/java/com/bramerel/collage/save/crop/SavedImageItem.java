/*
 * An immutable pair of a saved image's date text and its file path; SavedImagesAdapter uses the
 * path as the key of its thumbnail cache.
 */
package com.bramerel.collage.save.crop;

/** A saved image of the saved-images dialog: when it was saved, and its file. */
public class SavedImageItem {
	private final String date;
	private final String path;

	public SavedImageItem(String date, String path) {
		this.date = date;
		this.path = path;
	}

	public String getDate() {
		return date;
	}

	public String getPath() {
		return path;
	}
}
