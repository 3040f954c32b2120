/*
 * Sends the tapped photo's file to the effects screen: the held item is cast to StickerItem, and
 * its image path travels in the path extra.
 */
package com.bramerel.collage.locate.cake.image;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.bramerel.collage.StickerItem;
import photo.effects.PhotoEffectsActivity;

/** Closes the photo options and opens the tapped photo in the effects screen (result 101). */
class FilterClickListener implements View.OnClickListener {
	final Locate_Act activity;
	final Dialog dialog;
	final Object item;

	FilterClickListener(Locate_Act activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Intent effects = new Intent(activity, PhotoEffectsActivity.class);
		effects.putExtra("path", ((StickerItem) item).getImagePath());
		// Started for a result, so the activity's onActivityResult receives the outcome under this
		// request code.
		activity.startActivityForResult(effects, 101);
	}
}
