/*
 * Starts the echo screen only while the static bitmap on Activities_Erase is set, which the
 * eraser's Done button does.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.mirror.Activities_Echo;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Opens the echo screen on the last erased image; the echo screen needs one to start. */
class EchoClickListener implements View.OnClickListener {
	final Activities_Slash slash;

	EchoClickListener(Activities_Slash slash) {
		this.slash = slash;
	}

	@Override
	public void onClick(View v) {
		// Without a bitmap the click only shows a short toast and opens nothing.
		if (Activities_Erase.savedBitmap == null) {
			Toast.makeText(slash, R.string.no_erased_image, Toast.LENGTH_SHORT).show();
			return;
		}
		slash.startActivity(new Intent(slash, Activities_Echo.class));
	}
}
