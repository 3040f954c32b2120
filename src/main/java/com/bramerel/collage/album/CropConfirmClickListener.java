/*
 * Copies the gallery's cropPreview into the static AppSettings.croppedBitmap before returnPicked
 * sets the result and finishes, so the caller can read the crop after the picker has closed.
 */
package com.bramerel.collage.album;

import android.content.DialogInterface;

import com.bramerel.collage.save.crop.AppSettings;

/** "Crop" on the gallery's crop step: leaves the crop in AppSettings and returns the pick. */
class CropConfirmClickListener implements DialogInterface.OnClickListener {
	final Activities_Gallery gallery;

	CropConfirmClickListener(Activities_Gallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppSettings.croppedBitmap = gallery.cropPreview;
		gallery.returnPicked();
	}
}
