/*
 * Starts Activities_Splash0 anew from the exit screen and finishes the exit screen, so pressing
 * Back on the start screen does not return here.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

/**
 * The exit screen's second button goes back to the start screen, which closed itself on the way
 * out.
 */
class ExitBackClickListener implements View.OnClickListener {
	final Activities_Exit exit;

	ExitBackClickListener(Activities_Exit exit) {
		this.exit = exit;
	}

	@Override
	public void onClick(View view) {
		exit.startActivity(new Intent(exit, Activities_Splash0.class));
		exit.finish();
	}
}
