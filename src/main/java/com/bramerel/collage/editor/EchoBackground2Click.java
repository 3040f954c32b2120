/*
 * This is one of ten alike listeners, here for image_land_2. A tap replaces cropImageView's
 * background resource with that drawable and changes nothing else on the editor.
 */
package com.bramerel.collage.editor;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Puts the stock background image_land_2 behind the canvas. */
class EchoBackground2Click implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	EchoBackground2Click(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		editor.cropImageView.setBackgroundResource(R.drawable.image_land_2);
	}
}
