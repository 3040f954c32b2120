/*
 * Builds an ACTION_SEND intent that carries the image file held by Activities_ShareImage as a file
 * uri stream, and wraps it in a chooser titled "Share Image".
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Offers the shown image to every app that takes an image, through the system chooser.
 */
class ShareAllClickListener implements View.OnClickListener {
	final Activities_ShareImage shareImageActivity;

	ShareAllClickListener(Activities_ShareImage activity) {
		this.shareImageActivity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The wildcard type lets every image-accepting target appear, whatever the file's actual
		// format.
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareImageActivity.imageFile));
		shareImageActivity.startActivity(Intent.createChooser(intent, "Share Image"));
	}
}
