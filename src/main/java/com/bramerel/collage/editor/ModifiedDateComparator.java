/*
 * Sorts files by last-modified time so the most recent comes first.
 */
package com.bramerel.collage.editor;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/** Orders files newest first. */
public class ModifiedDateComparator implements Comparator<File> {
	final Context context;

	public ModifiedDateComparator(Context context) {
		this.context = context;
	}

	@Override
	public int compare(File first, File second) {
		// The arguments are swapped so the larger timestamp sorts earlier; Long.compare avoids the
		// overflow a cast subtraction of longs could give.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
