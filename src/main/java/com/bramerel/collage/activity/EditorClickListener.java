/*
 * Starts Activities_Slash from the menu screen with a plain intent carrying no extras; the menu is
 * not finished, so it stays beneath.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the erase and echo screens' hub.
 */
class EditorClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	EditorClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.startActivity(new Intent(menu, Activities_Slash.class));
	}
}
