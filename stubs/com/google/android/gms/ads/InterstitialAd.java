/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad (the SDK is not built here). Nothing
 * ever loads: isLoaded() stays false, so the app never shows an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Ignored, unlike the SDK, which keeps the listener.
	 */
	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
