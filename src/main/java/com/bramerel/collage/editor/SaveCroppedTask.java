/*
 * Runs an editor save off the UI thread. onPreExecute shows a progress dialog that outside taps
 * cannot close, doInBackground picks a fresh file name and writes the bitmap through
 * editor.saveBitmap, and onPostExecute closes the dialog and reports the outcome. On success it
 * rebuilds the saved file's path from the static AppSettings.savedImageName, stores it in
 * AppSettings and shared preferences, and opens the share screen before an interstitial.
 */
package com.bramerel.collage.editor;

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
 * Saves the picture under a new name behind a progress dialog, then opens the share screen on
 * it; a failed save says so.
 */
class SaveCroppedTask extends AsyncTask<Void, Void, Boolean> {
	final Activities_EditorLandscape editor;
	private final Context context;
	private final Bitmap bitmap;
	private ProgressDialog progress;

	SaveCroppedTask(Activities_EditorLandscape editor, Context context, Bitmap bitmap) {
		this.editor = editor;
		this.context = context;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// Built on the UI thread here; onPostExecute dismisses it, so it is set before the
		// background step ever finishes.
		progress = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);
		progress.setMessage("Saving image ...");
		progress.setCanceledOnTouchOutside(false);
		progress.show();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// The name is the app name, an underscore and the current epoch milliseconds, so saves
		// made in different milliseconds get different names.
		AppSettings.savedImageName = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();
		return editor.saveBitmap("", 100, bitmap);
	}

	@Override
	protected void onPostExecute(Boolean saved) {
		progress.dismiss();
		// On failure nothing is recorded and the share screen is not opened.
		if (!saved) {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
		// Built from the name set in doInBackground, so this step must run after that one.
		AppSettings.savedImagePath = Environment.getExternalStorageDirectory() + "/DCIM/"
				+ context.getString(R.string.app_name) + "/saved/" + AppSettings.savedImageName + ".png";
		editor.prefsEditor.putInt("sharecollage", 2);
		editor.prefsEditor.putString("path", AppSettings.savedImagePath);
		// commit writes the preference values synchronously, so they are stored before the share
		// screen is started.
		editor.prefsEditor.commit();
		context.startActivity(new Intent(context, Activities_ShareImage.class));
		editor.showInterstitialAd();
	}
}
