/*
 * Publishes the eraser's result in a static field, then replaces the eraser with the echo screen.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.mirror.Activities_Echo;

/** Done: keeps the erased picture for the echo screen and opens it. */
class EraseDoneClickListener implements View.OnClickListener {
	final Activities_Erase eraseActivity;

	EraseDoneClickListener(Activities_Erase activity) {
		this.eraseActivity = activity;
	}

	@Override
	public void onClick(View v) {
		// The static is written before the start so the echo screen finds it; finishing afterwards
		// drops the eraser from the back stack.
		Activities_Erase.savedBitmap = eraseActivity.erasedBitmap;
		eraseActivity.startActivity(new Intent(eraseActivity, Activities_Echo.class));
		eraseActivity.finish();
	}
}
