/*
 * A menu click handler that starts StickerActivityPath1 from Activities_Splash1, passing which
 * frame to open and the editor type.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.StickerActivityPath1;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Opens the card collage editor on its first frame.
 */
class CardsClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	CardsClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		// "frame" holds a drawable resource id, and "type" is 1, matching the Path1 activity being
		// started.
		menu.startActivity(new Intent(menu, StickerActivityPath1.class)
				.putExtra("frame", R.drawable.frame_path1_1).putExtra("type", 1));
	}
}
