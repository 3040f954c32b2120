/*
 * Gates the menu on the boolean from checkStoragePermission; when it is true, the interstitial is
 * shown first and then the menu activity is started.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the menu once storage may be written; until then the check asks for the permission.
 */
class StartClickListener implements View.OnClickListener {
	final Activities_Splash0 splash;

	StartClickListener(Activities_Splash0 splash) {
		this.splash = splash;
	}

	@Override
	public void onClick(View view) {
		// A false result does nothing more here.
		if (splash.checkStoragePermission()) {
			splash.showInterstitial();
			splash.startActivity(new Intent(splash, Activities_Splash1.class));
		}
	}
}
