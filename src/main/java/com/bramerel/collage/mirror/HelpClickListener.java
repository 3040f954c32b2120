/*
 * Help button on Activities_Echo. Every click builds and shows a new AlertDialog carrying the
 * echo_help string and a single OK button.
 */
package com.bramerel.collage.mirror;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Help: a dialog telling what each echo tool does. */
class HelpClickListener implements View.OnClickListener {
	final Activities_Echo echo;
	final ImageButton helpButton;

	HelpClickListener(Activities_Echo echo, ImageButton helpButton) {
		this.echo = echo;
		this.helpButton = helpButton;
	}

	@Override
	public void onClick(View v) {
		// A null button listener is enough here, because the dialog dismisses itself when OK is
		// pressed.
		new AlertDialog.Builder(echo).setMessage(R.string.echo_help)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
