/*
 * Swaps the tapped photo for a newly picked one. The background step returns the path given at
 * construction and ignores execute's arguments, and onPostExecute replaces activity.tappedItem
 * inside that item's own clip path.
 */
package com.bramerel.collage;

import android.os.AsyncTask;

/** Puts the photo at path in place of the tapped photo, in its slot. */
class ImageLoadTask extends AsyncTask<String, Void, String> {
    final StickerActivityPath1 activity;
    final String path;

    ImageLoadTask(StickerActivityPath1 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected String doInBackground(String... paths) {
        return path;
    }

    protected void onPostExecute(String picked) {
        activity.replacePhoto(picked, activity.tappedItem.getClipPath(), activity.tappedItem);
        activity.stickerView.invalidate();
    }
}
