/*
 * Saves a collage bitmap off the UI thread. onPreExecute shows a progress dialog, doInBackground
 * names the file and runs the save predicate, and onPostExecute closes the dialog. It then either
 * opens the share screen and runs afterSave, or shows a failure toast. The two activity
 * constructors adapt each activity's own save method and interstitial call into the general
 * constructor, so one task class serves both editors.
 */
package com.bramerel.collage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.function.Predicate;

import com.bramerel.collage.activity.Activities_ShareImage;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Saves the collage under a new name behind a progress dialog, then opens the share screen, which
 * finds the file by AppSettings.savedImageName.
 */
class SaveCollageTask extends AsyncTask<Void, Void, Boolean> {
    final Activity activity;
    final Predicate<Bitmap> save;
    final Runnable afterSave;
    final Context context;
    final Bitmap bitmap;
    /**
     * Created in onPreExecute, which AsyncTask runs before onPostExecute, so dismiss finds it.
     */
    ProgressDialog progress;

    SaveCollageTask(final StickerActivityPath1 activity, Context context, Bitmap bitmap) {
        this(activity, context, bitmap, new Predicate<Bitmap>() {
            public boolean test(Bitmap image) {
                return activity.saveImageFile("", 100, image);
            }
        }, new Runnable() {
            public void run() {
                activity.showInterstitial();
            }
        });
    }

    SaveCollageTask(final StickerActivityPath4 activity, Context context, Bitmap bitmap) {
        this(activity, context, bitmap, new Predicate<Bitmap>() {
            public boolean test(Bitmap image) {
                return activity.saveToGallery("", 100, image);
            }
        }, new Runnable() {
            public void run() {
                activity.showInterstitial();
            }
        });
    }

    /** save writes the image and says whether it could; afterSave runs once the share screen opens. */
    SaveCollageTask(Activity activity, Context context, Bitmap bitmap, Predicate<Bitmap> save, Runnable afterSave) {
        this.activity = activity;
        this.save = save;
        this.afterSave = afterSave;
        this.context = context;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        progress = new ProgressDialog(activity);
        progress.setMessage("Saving image ...");
        // A touch outside the dialog does not close it, so it normally stays up until
        // onPostExecute dismisses it.
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    protected Boolean doInBackground(Void... nothing) {
        // The name is set on the background thread just before saving: the app name, an
        // underscore, then the current milliseconds. Each save gets a fresh name, and the share
        // screen reads the latest one.
        AppSettings.savedImageName = context.getString(R.string.app_name) + "_" + System.currentTimeMillis();
        return save.test(bitmap);
    }

    protected void onPostExecute(Boolean saved) {
        progress.dismiss();
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent(context, Activities_ShareImage.class));
            // afterSave runs only on success, and only after the share screen has been started.
            afterSave.run();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
