/*
 * doInBackground only hands back the constructor's path; onPostExecute then, on the UI thread,
 * fits that photo to the selected sticker's clip path and redraws.
 */
package com.bramerel.collage.locate.cake.image;

import android.os.AsyncTask;

/** Puts the photo at path in place of the tapped photo, in its slot. */
class ImportImageTask extends AsyncTask<String, Void, String> {
	final Locate_Act activity;
	final String path;

	ImportImageTask(Locate_Act activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	protected String doInBackground(String... paths) {
		return path;
	}

	protected void onPostExecute(String picked) {
		// selectedSticker must be set before this runs.
		activity.placeStickerOnPath(picked, activity.selectedSticker.getClipPath(), activity.selectedSticker);
		activity.stickerView.invalidate();
	}
}
