/*
 * Keeps the blender screen's interstitial chain going by overriding only onAdClosed, so every
 * other ad event keeps AdListener's default behaviour.
 */
package com.bramerel.collage.blender;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial each time the blender's ad closes. */
class BlenderAdListener extends AdListener {
    final Activities_Blender blender;

    BlenderAdListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onAdClosed() {
        blender.requestAd();
    }
}
