/*
 * Picasso load callback for the partner's photo on Activity_Photo; only onSuccess touches
 * partnerPhotoSelected.
 */
package com.bramerel.collage.love.calculator;

import com.squareup.picasso.Callback;

/**
 * Marks the partner's photo chosen once it has loaded into its image; a failed load leaves it
 * unchosen.
 */
class PartnerPhotoLoadCallback implements Callback {

	final Activity_Photo photoActivity;

	PartnerPhotoLoadCallback(Activity_Photo photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	public void onSuccess() {
		photoActivity.partnerPhotoSelected = true;
	}

	/**
	 * Nothing is reset here, so a flag set by an earlier successful load stays true after a later
	 * error.
	 */
	@Override
	public void onError() {
	}
}
