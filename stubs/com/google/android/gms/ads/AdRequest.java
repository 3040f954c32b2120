/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (the SDK is not built here). Nothing is ever
 * sent anywhere, so the request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
