package com.bramerel.collage.activity;

import android.view.View;

/**
 * The exit screen's first button leaves the app.
 */
class ExitFirstAdClickListener implements View.OnClickListener {
	final Activities_Exit exit;

	ExitFirstAdClickListener(Activities_Exit exit) {
		this.exit = exit;
	}

	@Override
	public void onClick(View view) {
		exit.finish();
	}
}
