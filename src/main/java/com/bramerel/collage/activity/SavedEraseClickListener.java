/*
 * Reopens Activities_Erase with the boolean extra "saved" set to true, but only while
 * Activities_Erase.savedBitmap holds a bitmap.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Reopens the eraser on the last erased image; without one there is nothing to open. */
class SavedEraseClickListener implements View.OnClickListener {
	final Activities_Slash slash;

	SavedEraseClickListener(Activities_Slash slash) {
		this.slash = slash;
	}

	@Override
	public void onClick(View v) {
		// A null bitmap shows a short toast and returns before any activity is started.
		if (Activities_Erase.savedBitmap == null) {
			Toast.makeText(slash, R.string.no_erased_image, Toast.LENGTH_SHORT).show();
			return;
		}
		slash.startActivity(new Intent(slash, Activities_Erase.class).putExtra("saved", true));
	}
}
