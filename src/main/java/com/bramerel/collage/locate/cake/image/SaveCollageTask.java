/*
 * Runs the collage save off the UI thread. onPreExecute shows a progress dialog that outside taps
 * cannot close, doInBackground sets a time-based name in the static AppSettings.savedImageName and
 * writes the bitmap through activity.saveBitmap, and onPostExecute closes the dialog and reports
 * the outcome. On success it opens the share screen and then shows an interstitial.
 */
package com.bramerel.collage.locate.cake.image;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;
import com.bramerel.collage.activity.Activities_ShareImage;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Saves the collage under a new name behind a progress dialog, then opens the share screen, which
 * finds the file by AppSettings.savedImageName. */
class SaveCollageTask extends AsyncTask<Void, Void, Boolean> {
	final Locate_Act activity;
	final Context context;
	final Bitmap bitmap;
	ProgressDialog progress;

	SaveCollageTask(Locate_Act activity, Context context, Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		this.bitmap = bitmap;
	}

	protected void onPreExecute() {
		progress = new ProgressDialog(activity);
		progress.setMessage("Saving image ...");
		progress.setCanceledOnTouchOutside(false);
		progress.show();
	}

	protected Boolean doInBackground(Void... nothing) {
		// The name is the app name, an underscore and the current epoch milliseconds, so saves
		// made in different milliseconds get different names.
		AppSettings.savedImageName = context.getString(R.string.app_name) + "_" + System.currentTimeMillis();
		return activity.saveBitmap("", 100, bitmap);
	}

	protected void onPostExecute(Boolean saved) {
		// Dismissed before either branch, so the dialog is closed whatever the outcome.
		progress.dismiss();
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			context.startActivity(new Intent(context, Activities_ShareImage.class));
			activity.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
