/*
 * Deletes in two steps on the share-or-delete screen. The button click builds a confirmation
 * dialog and stores its builder on the activity, and this object, as that dialog's positive-button
 * listener, does the deletion. The file removed is the one named by AppSettings.imagePath, not a
 * value held here.
 */
package com.bramerel.collage.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.save.crop.AppSettings;

import java.io.File;

/**
 * Asks before deleting the shown saved image; "Yes" deletes the file and closes the screen, "No"
 * keeps it.
 */
class DeleteClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	final Activities_ShareDelete shareDeleteActivity;

	DeleteClickListener(Activities_ShareDelete activity) {
		this.shareDeleteActivity = activity;
	}

	@Override
	public void onClick(View view) {
		shareDeleteActivity.alertBuilder = new AlertDialog.Builder(shareDeleteActivity);
		shareDeleteActivity.alertBuilder.setMessage("Are you sure want to Delete ?")
				.setCancelable(true)
				.setPositiveButton("Yes", this)
				.setNegativeButton("No", null)
				.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		File file = new File(AppSettings.imagePath);
		// The scan broadcast and the toast happen only when the delete succeeds; the screen closes
		// either way.
		if (file.delete()) {
			shareDeleteActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.fromFile(file)));
			Toast.makeText(shareDeleteActivity, "Image deleted", Toast.LENGTH_SHORT).show();
		}
		shareDeleteActivity.finish();
	}
}
