package com.bramerel.collage.editor;

import java.io.File;
import java.util.Comparator;

/** Orders files newest first. */
class ModifiedDateComparator implements Comparator<File> {
	final Activities_EditorLandscape editor;

	ModifiedDateComparator(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	@Override
	public int compare(File first, File second) {
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
