/*
 * Each tap hands StickerData.bodyStickers to the activity's sticker adapter through selectOption,
 * changing which set the dialog's grid shows.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import com.bramerel.collage.StickerData;

/** The sticker dialog's body icon: shows the body stickers. */
class BodyCategoryListener implements View.OnClickListener {
	final Locate_Act activity;

	BodyCategoryListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.stickerAdapter.selectOption(StickerData.bodyStickers);
	}
}
