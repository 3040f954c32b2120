/*
 * Each tap hands StickerData.snapStickers to the activity's sticker adapter through selectOption,
 * changing which set the dialog's grid shows.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import com.bramerel.collage.StickerData;

/** The sticker dialog's snap icon: shows the snap stickers. */
class SnapCategoryListener implements View.OnClickListener {
	final Locate_Act activity;

	SnapCategoryListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.stickerAdapter.selectOption(StickerData.snapStickers);
	}
}
