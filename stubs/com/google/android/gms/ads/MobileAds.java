/*
 * Stand-in for the Google Mobile Ads SDK's entry point (the SDK is not built here). It hands out a
 * rewarded-video ad that never loads and never rewards.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {

	private MobileAds() {
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return new RewardedVideoAd() {
			// Ignored here; the SDK's ad keeps this listener for its callbacks.
			@Override
			public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
			}

			@Override
			public void loadAd(String adUnitId, AdRequest request) {
			}

			@Override
			public boolean isLoaded() {
				return false;
			}

			@Override
			public void show() {
			}

			@Override
			public void destroy(Context context) {
			}
		};
	}
}
