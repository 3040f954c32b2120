/*
 * Builds a market-scheme link from this app's own package name and starts it with ACTION_VIEW, so
 * the link always points at whatever package is installed.
 */
package com.bramerel.collage.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the app's own page in the store, where it can be rated.
 */
class RateUsClickListener implements View.OnClickListener {
	final Activities_Splash0 splash;

	RateUsClickListener(Activities_Splash0 splash) {
		this.splash = splash;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + splash.getPackageName()));
		try {
			splash.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(splash, "You don't have Google Play installed OR Internet connection",
					Toast.LENGTH_LONG).show();
		}
	}
}
