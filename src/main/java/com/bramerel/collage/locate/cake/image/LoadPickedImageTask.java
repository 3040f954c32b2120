/*
 * Passes its first argument through doInBackground unchanged, then on the UI thread places that
 * photo on the frame and redraws.
 */
package com.bramerel.collage.locate.cake.image;

import android.os.AsyncTask;

/** Puts the photo the gallery picked into the slot whose "+" was tapped. */
class LoadPickedImageTask extends AsyncTask<String, Void, String> {
	final Locate_Act activity;

	LoadPickedImageTask(Locate_Act activity) {
		this.activity = activity;
	}

	protected String doInBackground(String... paths) {
		// execute must be given at least one path.
		return paths[0];
	}

	protected void onPostExecute(String path) {
		activity.placeStickerOnFrame(path);
		activity.stickerView.invalidate();
	}
}
