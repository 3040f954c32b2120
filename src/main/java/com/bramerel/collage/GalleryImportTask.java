/*
 * Defers adding a picked gallery photo: the background step only passes the path on, and
 * onPostExecute, on the UI thread, adds it to the frame and redraws.
 */
package com.bramerel.collage;

import android.os.AsyncTask;

/** Puts the photo the gallery picked into the slot whose "+" was tapped. */
class GalleryImportTask extends AsyncTask<String, Void, String> {
    final StickerActivityPath7 activity;

    GalleryImportTask(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    protected String doInBackground(String... paths) {
        return paths[0];
    }

    protected void onPostExecute(String path) {
        activity.addPhotoToFrame(path);
        activity.stickerView.invalidate();
    }
}
