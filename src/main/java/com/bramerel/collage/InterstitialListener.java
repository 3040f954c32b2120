package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial once one is closed. */
class InterstitialListener extends AdListener {
    final Runnable loadNext;

    InterstitialListener(StickerActivityPath1 activity) {
        this(activity::loadInterstitial);
    }

    InterstitialListener(StickerActivityPath4 activity) {
        this(activity::loadInterstitial);
    }

    InterstitialListener(Runnable loadNext) {
        this.loadNext = loadNext;
    }

    @Override
    public void onAdClosed() {
        loadNext.run();
    }
}
