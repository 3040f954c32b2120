package com.bramerel.collage.status;

import com.google.android.gms.ads.AdListener;

/**
 * Calls loadInterstitialAd on the owning landscape screen each time the ad closes.
 */
class LandscapeAdCloseListener extends AdListener {
    final Activities_QuotesLandscape landscape;

    LandscapeAdCloseListener(Activities_QuotesLandscape landscape) {
        super();
        this.landscape = landscape;
    }

    @Override
    public void onAdClosed() {
        this.landscape.loadInterstitialAd();
    }
}
