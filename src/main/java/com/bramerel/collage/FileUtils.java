/*
 * Removes a directory tree from the bottom up, children first, because File.delete refuses a
 * folder that still has contents.
 */
package com.bramerel.collage;

import java.io.File;

/** File helpers of the frame editors. */
public class FileUtils {

	/** Deletes the folder at path with everything in it. */
	public static void deleteFolder(String path) {
		File folder = new File(path);
		File[] children = folder.listFiles();
		// listFiles gives null for a plain file or a missing path, which ends the recursion.
		if (children != null) {
			for (File child : children) {
				deleteFolder(child.getPath());
			}
		}
		folder.delete();
	}
}
