/*
 * Stand-in for the Google Mobile Ads SDK's banner view (the SDK is not built here). It is an empty
 * frame in the layout: a request never loads, so no banner ever shows.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Empty, unlike the SDK's, which pauses the banner.
	 */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
