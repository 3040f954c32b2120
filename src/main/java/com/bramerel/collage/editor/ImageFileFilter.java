/*
 * Keeps regular files whose names end in .png, .jpg or .jpeg in any letter case, since the name is
 * lowercased first; folders are always rejected.
 */
package com.bramerel.collage.editor;

import java.io.File;
import java.io.FileFilter;

/** Accepts the image files (PNG and JPEG) of a folder. */
class ImageFileFilter implements FileFilter {
	final Activities_EditorLandscape editor;

	ImageFileFilter(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	@Override
	public boolean accept(File file) {
		String name = file.getName().toLowerCase();
		return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
	}
}
