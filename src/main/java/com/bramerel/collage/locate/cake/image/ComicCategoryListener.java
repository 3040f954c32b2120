/*
 * Each tap hands StickerData.comicStickers to the activity's sticker adapter through selectOption,
 * changing which set the sticker dialog's grid shows.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import com.bramerel.collage.StickerData;

/** The sticker dialog's comic icon: shows the comic stickers. */
class ComicCategoryListener implements View.OnClickListener {
	final Locate_Act activity;

	ComicCategoryListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.stickerAdapter.selectOption(StickerData.comicStickers);
	}
}
