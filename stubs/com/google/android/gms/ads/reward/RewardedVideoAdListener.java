/*
 * Stand-in for the Google Mobile Ads SDK's rewarded-video callbacks (the SDK is not built here).
 * The stand-in ad never calls them; only a test's own call delivers a reward.
 */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {

	void onRewarded(RewardItem reward);

	void onRewardedVideoAdClosed();

	void onRewardedVideoAdFailedToLoad(int errorCode);

	void onRewardedVideoAdLeftApplication();

	void onRewardedVideoAdLoaded();

	void onRewardedVideoAdOpened();

	void onRewardedVideoStarted();
}
