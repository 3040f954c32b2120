/*
 * Removes the item captured at construction from the sticker view's item list, then redraws.
 */
package com.bramerel.collage.locate.cake.image;

import android.content.DialogInterface;

/** "Yes" to deleting: takes the sticker or text off the frame. */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final Locate_Act activity;
	final Object item;

	DeleteConfirmListener(Locate_Act activity, Object item) {
		this.activity = activity;
		this.item = item;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.stickerView.getItems().remove(item);
		// Redrawing after the removal makes the removed item disappear from the screen.
		activity.stickerView.invalidate();
	}
}
