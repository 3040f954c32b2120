/*
 * Shares the file named by the static AppSettings.imagePath, not a field of the share-or-delete
 * activity, as a file uri inside an ACTION_SEND chooser.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramerel.collage.save.crop.AppSettings;

import java.io.File;

/**
 * Offers the shown saved image to every app that takes an image, through the system chooser.
 */
class ShareClickListener implements View.OnClickListener {
	final Activities_ShareDelete shareDeleteActivity;

	ShareClickListener(Activities_ShareDelete activity) {
		this.shareDeleteActivity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// The path is read at click time, so it must still name the shown image when the button is
		// pressed.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppSettings.imagePath)));
		shareDeleteActivity.startActivity(Intent.createChooser(intent, "Share Image"));
	}
}
