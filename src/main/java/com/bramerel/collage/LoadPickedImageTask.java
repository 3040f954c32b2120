/*
 * Swaps the tapped photo for a newly picked one. The background step returns the path given at
 * construction and ignores execute's arguments, and onPostExecute replaces activity.tappedSticker
 * inside that sticker's own clip path.
 */
package com.bramerel.collage;

import android.os.AsyncTask;

/** Puts the photo at path in place of the tapped photo, in its slot. */
class LoadPickedImageTask extends AsyncTask<String, Void, String> {
    final StickerActivityPath4 activity;
    final String path;

    LoadPickedImageTask(StickerActivityPath4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected String doInBackground(String... paths) {
        return path;
    }

    protected void onPostExecute(String picked) {
        activity.replacePhoto(picked, activity.tappedSticker.getClipPath(), activity.tappedSticker);
        activity.stickerView.invalidate();
    }
}
