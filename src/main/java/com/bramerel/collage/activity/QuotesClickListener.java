/*
 * Picks one of two quote activities from the resources' configuration at the moment of the tap, so
 * rotating the device before tapping decides which one opens.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.bramerel.collage.status.Activities_QuotesLandscape;
import com.bramerel.collage.status.Activities_QuotesPortrait;

/**
 * Opens the quote editor that fits the screen's orientation.
 */
class QuotesClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	QuotesClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		// Any orientation other than landscape, including an undefined one, opens the portrait
		// screen.
		boolean landscape = menu.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE;
		menu.startActivity(new Intent(menu, landscape ? Activities_QuotesLandscape.class
				: Activities_QuotesPortrait.class));
	}
}
