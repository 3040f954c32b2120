/*
 * A menu click handler that starts StickerActivityPath7 from Activities_Splash1, passing which
 * frame to open and the editor type.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.StickerActivityPath7;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Opens the collage editor on its first frame.
 */
class CollageClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	CollageClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		// "frame" carries a drawable resource id, and "type" is 7, matching the Path7 activity
		// being started.
		menu.startActivity(new Intent(menu, StickerActivityPath7.class)
				.putExtra("frame", R.drawable.frame_path7_1).putExtra("type", 7));
	}
}
