/*
 * Behaves exactly like ImportImageTask under another name.
 */
package com.bramerel.collage.locate.cake.image;

/** Puts the effects screen's filtered copy at path in place of the tapped photo. */
class SaveImageTask extends ImportImageTask {

	SaveImageTask(Locate_Act activity, String path) {
		super(activity, path);
	}
}
