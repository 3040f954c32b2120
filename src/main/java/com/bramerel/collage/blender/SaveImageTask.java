/*
 * Works through the three AsyncTask steps. onPreExecute shows a progress dialog, doInBackground
 * picks a file name and calls the owner's saveImage, and onPostExecute closes the dialog and
 * reports. The outcome crosses threads in saveSucceeded. On success the task stores a share flag
 * and the expected file path in the owner's preferences editor, starts the share screen and shows
 * an ad.
 */
package com.bramerel.collage.blender;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.collage.activity.Activities_ShareImage;
import com.bramerel.collage.save.crop.AppSettings;

import java.util.Calendar;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Saves the blended picture off the UI thread behind a progress dialog, under a new name each
 * time; on success it stores the path in prefs and opens the share screen.
 */
class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final Bitmap bitmap;
    /**
     * Written on the worker thread and read only after doInBackground has returned.
     */
    private boolean saveSucceeded;
    ProgressDialog progressDialog;
    final Activities_Blender owner;

    SaveImageTask(Activities_Blender owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Saving image ...");
        // Only outside touches are blocked; back can still cancel the dialog.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The static name is shared with saveImage and with the path built in onPostExecute, so
        // both see the same value; the current time in milliseconds makes it differ from save to
        // save.
        AppSettings.savedImageName = context.getString(R.string.app_name) + "_"
                + Calendar.getInstance().getTimeInMillis();
        saveSucceeded = owner.saveImage("", 100, bitmap);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Checked because the dialog may already be gone, for example after being cancelled with
        // back.
        if (progressDialog.isShowing())
            progressDialog.cancel();
        if (!saveSucceeded) {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
        owner.prefsEditor.putInt("sharecollage", 2);
        // This path is built apart from saveImage, so it must match where that method writes:
        // DCIM/<app name>/saved/<name>.png on external storage.
        owner.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/DCIM/"
                + context.getString(R.string.app_name) + "/saved/" + AppSettings.savedImageName + ".png");
        owner.prefsEditor.commit();
        context.startActivity(new Intent(context, Activities_ShareImage.class));
        owner.showAd();
    }
}
