/*
 * Calls loadInterstitialAd on the owning portrait screen each time an ad closes, and holds no
 * other state.
 */
package com.bramerel.collage.status;

import com.google.android.gms.ads.AdListener;

class PortraitAdCloseListener extends AdListener {
    final Activities_QuotesPortrait portrait;

    PortraitAdCloseListener(Activities_QuotesPortrait portrait) {
        super();
        this.portrait = portrait;
    }

    @Override
    public void onAdClosed() {
        this.portrait.loadInterstitialAd();
    }
}
