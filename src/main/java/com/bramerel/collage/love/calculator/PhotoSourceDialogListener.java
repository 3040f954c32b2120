/*
 * Handles a choice in Activity_Photo's photo source list. Item 0 launches Activities_Gallery for a
 * result under request code 0; any other item only dismisses the dialog.
 */
package com.bramerel.collage.love.calculator;

import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.collage.album.Activities_Gallery;

/**
 * The photo source list: "choose from gallery" opens the app's gallery (request 0), which returns
 * the picked file in "path"; "cancel" closes the list.
 */
class PhotoSourceDialogListener implements DialogInterface.OnClickListener {

	final Activity_Photo photoActivity;

	PhotoSourceDialogListener(Activity_Photo photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the first item reaches the gallery, and its answer comes back to Activity_Photo's
		// onActivityResult with request code 0.
		if (which == 0)
			photoActivity.startActivityForResult(new Intent(photoActivity, Activities_Gallery.class), 0);
		else
			dialog.dismiss();
	}
}
