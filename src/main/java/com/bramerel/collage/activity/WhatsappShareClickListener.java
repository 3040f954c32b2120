/*
 * Sends the image file of Activities_ShareImage straight to a single app by setting that app's
 * package on an ACTION_SEND intent, with no chooser in between.
 */
package com.bramerel.collage.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Sends the shown image to WhatsApp, with a toast when WhatsApp is not installed.
 */
class WhatsappShareClickListener implements View.OnClickListener {
	final Activities_ShareImage shareImageActivity;

	WhatsappShareClickListener(Activities_ShareImage activity) {
		this.shareImageActivity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// With a package set, only that app can take the intent; if it is missing, startActivity
		// throws ActivityNotFoundException, which is caught below and shown as a short toast.
		intent.setPackage("com.whatsapp");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareImageActivity.imageFile));
		try {
			shareImageActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(shareImageActivity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
		}
	}
}
