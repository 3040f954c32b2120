/*
 * Finishing the exit screen is all the click does; nothing else is closed or cleared here.
 */
package com.bramerel.collage.activity;

import android.view.View;

/**
 * The exit screen's first button leaves the app.
 */
class ExitLeaveClickListener implements View.OnClickListener {
	final Activities_Exit exit;

	ExitLeaveClickListener(Activities_Exit exit) {
		this.exit = exit;
	}

	@Override
	public void onClick(View view) {
		exit.finish();
	}
}
