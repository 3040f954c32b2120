/*
 * Serves as both the texture tap handler and the colour picker callback. A normal texture is kept
 * in textureRes and set on the sticker view through applyMask and addShadow. The special swatch
 * opens a picker whose OK runs the colour through applyColorMask and addShadow, leaving textureRes
 * unchanged.
 */
package com.bramerel.collage.locate.cake.image;

import android.graphics.Color;
import android.view.View;
import com.bramerel.collage.FrameData;
import yuku.ambilwarna.AmbilWarnaDialog;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** A texture of the texture strip (its view id is its index in FrameData.textures): covers the
 * frame with it. The image_text_1 swatch asks for a colour instead. */
class FrameTextureListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
	final Locate_Act activity;

	FrameTextureListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// The view id is used directly as an array index, so the ids must run from 0 to
		// textures.length - 1.
		int texture = FrameData.textures[view.getId()];
		if (texture == R.drawable.image_text_1) {
			new AmbilWarnaDialog(activity, Color.RED, true, this).show();
		} else {
			activity.textureRes = texture;
			activity.stickerView.setTexture(activity.addShadow(activity.applyMask(texture)));
		}
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.stickerView.setTexture(activity.addShadow(activity.applyColorMask(color)));
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
