/*
 * Passes the base listener a Runnable, so each time the base runs it, the captured activity's
 * loadInterstitial is called again.
 */
package com.bramerel.collage;

/** Loads the next interstitial once one is closed. */
class AdListener2 extends InterstitialListener {
    AdListener2(final StickerActivityPath7 activity) {
        super(new Runnable() {
            public void run() {
                activity.loadInterstitial();
            }
        });
    }
}
