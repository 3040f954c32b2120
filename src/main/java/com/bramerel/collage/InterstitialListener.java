/*
 * Reloads an interstitial ad each time one is closed. Each activity constructor wraps that
 * activity's loadInterstitial in a Runnable, and onAdClosed, called by the Google Mobile Ads SDK,
 * runs it.
 */
package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial once one is closed. */
class InterstitialListener extends AdListener {
    final Runnable loadNext;

    InterstitialListener(final StickerActivityPath1 activity) {
        this(new Runnable() {
            public void run() {
                activity.loadInterstitial();
            }
        });
    }

    InterstitialListener(final StickerActivityPath4 activity) {
        this(new Runnable() {
            public void run() {
                activity.loadInterstitial();
            }
        });
    }

    InterstitialListener(Runnable loadNext) {
        this.loadNext = loadNext;
    }

    @Override
    public void onAdClosed() {
        loadNext.run();
    }
}
