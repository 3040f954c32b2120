package com.bramerel.collage;

/** Loads the next interstitial once one is closed. */
class AdListener2 extends InterstitialListener {
    AdListener2(StickerActivityPath7 activity) {
        super(activity::loadInterstitial);
    }
}
