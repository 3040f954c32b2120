/*
 * Dismisses the options dialog, then starts Activities_Gallery for a result, so the activity's
 * onActivityResult receives the picked photo under this request code.
 */
package com.bramerel.collage.locate.cake.image;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.bramerel.collage.album.Activities_Gallery;

/** Closes the photo options and picks the photo that replaces the tapped one (result 105). */
class ReplaceClickListener implements View.OnClickListener {
	final Locate_Act activity;
	final Dialog dialog;

	ReplaceClickListener(Locate_Act activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
		activity.startActivityForResult(new Intent(activity, Activities_Gallery.class), 105);
	}
}
