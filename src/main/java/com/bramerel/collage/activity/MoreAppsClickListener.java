/*
 * Hands the URL in the static AppSettings.moreAppsUrl to whichever app handles ACTION_VIEW for it.
 */
package com.bramerel.collage.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.save.crop.AppSettings;

/**
 * Opens AppSettings.moreAppsUrl with ACTION_VIEW from the menu.
 */
class MoreAppsClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	MoreAppsClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		try {
			menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.moreAppsUrl)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(menu, "You don't have Google Play installed OR Internet connection",
					Toast.LENGTH_LONG).show();
		}
	}
}
