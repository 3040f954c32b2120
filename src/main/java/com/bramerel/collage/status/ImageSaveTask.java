/*
 * Saves a snapshot bitmap of the portrait editor in the background, then opens the share screen.
 * onPreExecute shows a progress dialog. doInBackground crops the bitmap to its non-transparent
 * pixels, sets AppSettings.savedImageName and has the portrait write the file. onPostExecute
 * reports the result, stores the path in preferences and closes the dialog. The saved field
 * carries the outcome from the background step to onPostExecute.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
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

public class ImageSaveTask extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    private int height;
    private boolean saved;
    final Activities_QuotesPortrait portrait;
    private int width;
    ProgressDialog progress;

    public ImageSaveTask(Activities_QuotesPortrait portrait, Context context, Bitmap bitmap) {
        this.portrait = portrait;
        this.context = context;
        // The size is read in the constructor, so a null bitmap throws here before the task
        // starts.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        progress = new ProgressDialog(portrait, ProgressDialog.THEME_HOLO_DARK);
        progress.setMessage("Saving image ...");
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        super.onPreExecute();
    }

    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    protected Void saveImage(Void... nothing) {
        // A zero width or height skips the save and leaves saved false, so the task reports
        // "Saving Failed".
        if (!(width == 0 || height == 0)) {
            bitmap = trimTransparent(bitmap);
            // The name is app_name, an underscore and the current time in milliseconds, so saves
            // made in different milliseconds get different names.
            AppSettings.savedImageName = new StringBuilder(String.valueOf(context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            saved = portrait.saveBitmapToFile("", 100, bitmap);
        }
        return null;
    }

    protected void onPostExecute(Void nothing) {
        onSaveResult(nothing);
    }

    protected void onSaveResult(Void nothing) {
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // prefsEditor gets sharecollage 2 and the same path as savedImagePath. commit writes
            // both before the share screen starts.
            portrait.prefsEditor.putInt("sharecollage", 2);
            // The path is rebuilt from the savedImageName set in saveImage: external storage, then
            // /dcim/<app_name>/saved/<savedImageName>.png.
            AppSettings.savedImagePath = Environment.getExternalStorageDirectory() + "/dcim/" + portrait.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + AppSettings.savedImageName + ".png".toString();
            portrait.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + portrait.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + AppSettings.savedImageName + ".png".toString());
            portrait.prefsEditor.commit();
            context.startActivity(new Intent(context, Activities_ShareImage.class));
            portrait.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // The dialog is closed after both outcomes, and any exception while cancelling it is
        // ignored.
        try {
            if (progress != null && progress.isShowing()) {
                progress.cancel();
            }
        } catch (Exception e) {
        }
        super.onPostExecute(nothing);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap trimTransparent(Bitmap bitmap) {
        // The bounds start inverted, with the smallest at the far edge and the largest at 0, so
        // the first non-transparent pixel sets all four.
        int smallX = bitmap.getWidth();
        int largeX = 0;
        int smallY = bitmap.getHeight();
        int largeY = 0;
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int k = 0; k < bitmap.getHeight(); k++) {
                // Only a pixel value of exactly 0 counts as empty. Any other value is kept as
                // content, even one with zero alpha such as 0x00FFFFFF.
                if (bitmap.getPixel(i, k) != 0) {
                    if (smallY > k) {
                        smallY = k;
                    }
                    if (largeY < k) {
                        largeY = k;
                    }
                    if (smallX > i) {
                        smallX = i;
                    }
                    if (largeX < i) {
                        largeX = i;
                    }
                }
            }
        }
        // Example: content in columns 10 to 19 gives smallX 10 and xDiff 10.
        int xDiff = largeX - smallX + 1;
        int yDiff = largeY - smallY + 1;
        // A fully transparent bitmap leaves largeX at 0 and smallX at the width, so xDiff is 1
        // minus the width, at most 0, and the bitmap is returned uncropped.
        return (xDiff <= 0 || yDiff <= 0) ? bitmap : Bitmap.createBitmap(bitmap, smallX, smallY, xDiff, yDiff);
    }
}
