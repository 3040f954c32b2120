/*
 * Starts StickerActivityPath4 with the drawable id of the first path-4 frame under the "frame"
 * extra and the integer 4 under "type". Both values are fixed, so this entry always opens the same
 * first frame; the menu stays open beneath.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.StickerActivityPath4;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Opens the frame collage editor on its first frame.
 */
class FrameClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	FrameClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.startActivity(new Intent(menu, StickerActivityPath4.class)
				.putExtra("frame", R.drawable.frame_path4_1).putExtra("type", 4));
	}
}
