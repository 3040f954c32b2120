/*
 * Interstitial listener for Activities_Echo; each time an ad closes, loadAd requests the next one
 * for a later showAd.
 */
package com.bramerel.collage.mirror;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial each time one closes. */
class EchoAdListener extends AdListener {
	final Activities_Echo echo;

	EchoAdListener(Activities_Echo echo) {
		this.echo = echo;
	}

	@Override
	public void onAdClosed() {
		echo.loadAd();
	}
}
