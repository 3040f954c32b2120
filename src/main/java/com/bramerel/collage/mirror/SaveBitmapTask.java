/*
 * AsyncTask that saves the echo bitmap. onPreExecute shows a progress dialog on the UI thread;
 * doInBackground picks a fresh name and calls saveToGallery off that thread. onPostExecute
 * dismisses the dialog and reports the outcome. On success it records the path in AppSettings and
 * the owner's preferences, opens Activities_ShareImage and asks the owner to show an ad.
 */
package com.bramerel.collage.mirror;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.collage.activity.Activities_ShareImage;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Saves the echo picture off the UI thread behind a progress dialog, under a new name each time;
 * on success it records the path and opens the share screen.
 */
class SaveBitmapTask extends AsyncTask<Void, Void, Boolean> {
	final Activities_Echo owner;
	private final Context context;
	private final Bitmap bitmap;
	private ProgressDialog progressDialog;

	SaveBitmapTask(Activities_Echo owner, Context context, Bitmap bitmap) {
		this.owner = owner;
		this.context = context;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = ProgressDialog.show(owner, null, "Saving image ...");
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// The millisecond timestamp gives each save a new name, so earlier files are not
		// overwritten. The name lives in static AppSettings state that other screens share.
		AppSettings.savedImageName = context.getString(R.string.app_name) + "_"
				+ System.currentTimeMillis();
		return owner.saveToGallery("", 100, bitmap);
	}

	@Override
	protected void onPostExecute(Boolean saved) {
		// The dialog is dismissed before either branch, so it never stays up after the task ends.
		progressDialog.dismiss();
		// A failed save stops here, leaving the stored path, the preferences and the screen
		// unchanged.
		if (!saved) {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
		AppSettings.savedImagePath = Environment.getExternalStorageDirectory() + "/DCIM/"
				+ context.getString(R.string.app_name) + "/saved/" + AppSettings.savedImageName + ".png";
		// commit writes the preferences synchronously, so both values are stored before the share
		// screen is started below.
		owner.prefsEditor.putInt("sharecollage", 2);
		owner.prefsEditor.putString("path", AppSettings.savedImagePath);
		owner.prefsEditor.commit();
		context.startActivity(new Intent(context, Activities_ShareImage.class));
		owner.showAd();
	}
}
