/*
 * A menu click handler that starts Activities_Blender from Activities_Splash1 with a plain intent
 * carrying no extras.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.blender.Activities_Blender;

/**
 * Opens the photo blender.
 */
class BlenderClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	BlenderClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.startActivity(new Intent(menu, Activities_Blender.class));
	}
}
