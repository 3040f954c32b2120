/*
 * Each tap hands StickerData.loveStickers to the activity's sticker adapter through selectOption,
 * changing which set the dialog's grid shows.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import com.bramerel.collage.StickerData;

/** The sticker dialog's love icon: shows the love stickers. */
class LoveCategoryListener implements View.OnClickListener {
	final Locate_Act activity;

	LoveCategoryListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.stickerAdapter.selectOption(StickerData.loveStickers);
	}
}
