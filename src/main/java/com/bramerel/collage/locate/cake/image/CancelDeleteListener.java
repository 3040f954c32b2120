/*
 * Answers the delete confirmation's negative button by cancelling the dialog, so the item stays in
 * the sticker view.
 */
package com.bramerel.collage.locate.cake.image;

import android.content.DialogInterface;

/** "No" to deleting: keeps the item. */
class CancelDeleteListener implements DialogInterface.OnClickListener {
	final Locate_Act activity;

	CancelDeleteListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
