/*
 * Stand-in for the Google Mobile Ads SDK's reward (the SDK is not built here). The app reads
 * nothing from it.
 */
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's getType and getAmount.
 */
public interface RewardItem {
}
