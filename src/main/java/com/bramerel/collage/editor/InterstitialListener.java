/*
 * Chains ads for the landscape editor by overriding only onAdClosed to call loadInterstitialAd, so
 * every other ad event keeps AdListener's default behaviour.
 */
package com.bramerel.collage.editor;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial each time the shown one closes. */
class InterstitialListener extends AdListener {
	final Activities_EditorLandscape editor;

	InterstitialListener(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	@Override
	public void onAdClosed() {
		editor.loadInterstitialAd();
	}
}
