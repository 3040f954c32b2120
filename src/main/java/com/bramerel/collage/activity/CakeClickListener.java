/*
 * A menu click handler that starts Locate_Act from Activities_Splash1 with a plain intent, passing
 * no extras, so no frame is chosen here.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.locate.cake.image.Locate_Act;

/**
 * Opens the cake frame editor (the locket editor, which starts on the cake frame).
 */
class CakeClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	CakeClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.startActivity(new Intent(menu, Locate_Act.class));
	}
}
