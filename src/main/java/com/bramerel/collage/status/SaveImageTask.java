/*
 * Saves a landscape composition off the UI thread. onPreExecute shows a progress dialog that
 * outside touches cannot dismiss. doInBackground trims fully transparent margins, names the file
 * and calls the owner's saveBitmapToFile, and onPostExecute reads that result. On success it
 * stores paths and flags in the owner's preferences, opens Activities_ShareImage and shows an
 * interstitial; otherwise it shows a failure toast. The dialog is cancelled in both cases.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.collage.activity.Activities_ShareImage;
import com.bramerel.collage.save.crop.AppSettings;

import java.util.Calendar;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
	private Bitmap bitmap;
	/**
	 * Stays false unless saveBitmapToFile runs and returns true, so a zero-sized bitmap ends in
	 * the failure toast.
	 */
	private boolean saveSucceeded;
	private Context context;
	private int bitmapWidth;
	private int bitmapHeight;
	ProgressDialog ringProgressDialog;
	final Activities_QuotesLandscape owner;

	public SaveImageTask(final Activities_QuotesLandscape owner,
			Context context, Bitmap bitmap) {
		this.owner = owner;

		this.context = context;
		// The size is read once here, and doInBackground tests these cached values rather than the
		// bitmap.
		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		ringProgressDialog = new ProgressDialog(this.owner,
				ProgressDialog.THEME_HOLO_DARK);
		ringProgressDialog.setMessage("Saving image ...");
		ringProgressDialog.setCanceledOnTouchOutside(false);
		ringProgressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (bitmapWidth == 0 || bitmapHeight == 0)
			return null;
		bitmap = cropTransparentEdges(bitmap);
		// The name is app_name plus the current time in milliseconds. It is set before saving and
		// read again in onPostExecute to build both paths.
		AppSettings.savedImageName = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();
		this.saveSucceeded = owner.saveBitmapToFile("", 100, bitmap);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (this.saveSucceeded) {
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			this.owner.prefsEditor.putInt("sharecollage", 2);
			// Both paths end in savedImageName plus .png. savedImagePath places the file under
			// app_name/saved, while the stored path places it under AppSettings.saveFolderName.
			AppSettings.savedImagePath = Environment.getExternalStorageDirectory()
					+ "/dcim/"
					+ owner.getApplicationContext().getResources()
							.getString(R.string.app_name) + "/saved/"
					+ AppSettings.savedImageName + ".png".toString();
			this.owner.prefsEditor.putString("path",
					Environment.getExternalStorageDirectory() +"/dcim/"
							+ AppSettings.saveFolderName+"/"+ AppSettings.savedImageName + ".png"
							.toString());
			// commit writes the preferences synchronously, before the share screen opens.
			this.owner.prefsEditor.commit();
			Intent shareIntent = new Intent(context,
					Activities_ShareImage.class);
			context.startActivity(shareIntent);
			this.owner.showInterstitialAd();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		// Any exception from cancelling the dialog is caught and ignored so it does not propagate
		// out of onPostExecute.
		try {
			if (ringProgressDialog != null && ringProgressDialog.isShowing())
				ringProgressDialog.cancel();
		} catch (Exception e) {
		}
		super.onPostExecute(result);
	}

	/**
	 * Crops to the bounding box of pixels that are not exactly Color.TRANSPARENT (0). A pixel with
	 * alpha 0 but nonzero RGB counts as content. Width is endX - startX + 1, so content in
	 * columns 2 to 5 gives x 2 and width 4. A fully transparent image returns the input
	 * unchanged.
	 */
	private Bitmap cropTransparentEdges(Bitmap bitmap) {
		// Get the starting corners so we won't start at zero
		int startX = bitmap.getWidth();
		int startY = bitmap.getHeight();
		int endX = 0;
		int endY = 0;
		// Every pixel is read through getPixel, column by column, so the cost grows with width
		// times height.
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
					if (startY > y)
						startY = y;
					if (endY < y)
						endY = y;
					if (startX > x)
						startX = x;
					if (endX < x)
						endX = x;
				}
			}
		}
		// For an all-transparent 10 by 10 image, startX stays 10 and endX stays 0, so n_width is
		// -9 and the input is returned.
		int n_width = endX - startX + 1;
		int n_height = endY - startY + 1;
		if ((n_width > 0) && (n_height > 0))
			return Bitmap.createBitmap(bitmap, startX, startY, n_width,
					n_height);
		else
			return bitmap;
	}
}
