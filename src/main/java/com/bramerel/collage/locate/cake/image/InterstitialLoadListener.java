/*
 * Reacts to the ad close callback by having the activity load a fresh interstitial, ready for the
 * next show.
 */
package com.bramerel.collage.locate.cake.image;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial once one is closed. */
class InterstitialLoadListener extends AdListener {
	final Locate_Act activity;

	InterstitialLoadListener(Locate_Act activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
