package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial once one is closed. */
class InterstitialListener extends AdListener {
    final StickerActivityPath1 activity;

    InterstitialListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
