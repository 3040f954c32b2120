/*
 * Picasso load callback for your own photo on Activity_Photo. onSuccess sets yourPhotoSelected,
 * and onError does nothing, so a failed load never marks it chosen.
 */
package com.bramerel.collage.love.calculator;

import com.squareup.picasso.Callback;

/**
 * Marks your photo chosen once it has loaded into its image; a failed load leaves it unchosen.
 */
class YourPhotoLoadCallback implements Callback {

	final Activity_Photo photoActivity;

	YourPhotoLoadCallback(Activity_Photo photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	public void onSuccess() {
		photoActivity.yourPhotoSelected = true;
	}

	@Override
	public void onError() {
	}
}
