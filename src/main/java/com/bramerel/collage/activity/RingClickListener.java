/*
 * Starts Ring_Act from the menu screen with a plain explicit intent carrying no extras; the menu
 * is not finished.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.ring.Ring_Act;

/**
 * Opens the ring frame editor.
 */
class RingClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	RingClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.startActivity(new Intent(menu, Ring_Act.class));
	}
}
