/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (the SDK is not built here). The stand-in
 * ads never call it; a test may call the app's own subclass to act as the ad network.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
