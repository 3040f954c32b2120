/*
 * Erase button on Activities_Echo. It opens Activities_Erase with the extra saved set to true,
 * then finishes the echo screen so Back does not return to it.
 */
package com.bramerel.collage.mirror;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.activity.Activities_Erase;

/** Erase: back to the eraser on the erased picture. */
class EraserClickListener implements View.OnClickListener {
	final Activities_Echo echo;

	EraserClickListener(Activities_Echo echo) {
		this.echo = echo;
	}

	@Override
	public void onClick(View v) {
		echo.startActivity(new Intent(echo, Activities_Erase.class).putExtra("saved", true));
		echo.finish();
	}
}
