/*
 * Fires the platform's implicit live-wallpaper chooser action from the menu screen, with no
 * component or extras, so the system picks the activity that shows it.
 */
package com.bramerel.collage.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;

/**
 * Opens the system's live-wallpaper chooser.
 */
class LiveWallpaperClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	LiveWallpaperClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
	}
}
