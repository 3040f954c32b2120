/*
 * Each tap hands StickerData.foodStickers to the activity's sticker adapter through selectOption,
 * changing which set the sticker dialog's grid shows.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import com.bramerel.collage.StickerData;

/** The sticker dialog's food icon: shows the food stickers. */
class FoodCategoryListener implements View.OnClickListener {
	final Locate_Act activity;

	FoodCategoryListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.stickerAdapter.selectOption(StickerData.foodStickers);
	}
}
