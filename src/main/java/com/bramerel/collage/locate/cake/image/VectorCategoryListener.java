/*
 * Switches Locate_Act's sticker grid to StickerData.vectorStickers by calling selectOption on the
 * adapter the dialog already holds; no new adapter is created.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import com.bramerel.collage.StickerData;

/** The sticker dialog's vector icon: shows the vector stickers. */
class VectorCategoryListener implements View.OnClickListener {
	final Locate_Act activity;

	VectorCategoryListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.stickerAdapter.selectOption(StickerData.vectorStickers);
	}
}
