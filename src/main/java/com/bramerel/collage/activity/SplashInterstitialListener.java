/*
 * Ad listener for the start screen: when an interstitial closes, it calls loadInterstitial so that
 * a fresh load begins for the next showing.
 */
package com.bramerel.collage.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial each time the start screen's ad closes.
 */
class SplashInterstitialListener extends AdListener {
	final Activities_Splash0 splash;

	SplashInterstitialListener(Activities_Splash0 splash) {
		this.splash = splash;
	}

	@Override
	public void onAdClosed() {
		splash.loadInterstitial();
	}
}
