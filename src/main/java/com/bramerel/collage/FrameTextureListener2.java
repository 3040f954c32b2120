/*
 * Handles taps on StickerActivityPath4's texture strip and serves as the colour picker's listener.
 * A texture or a picked colour is masked, shadowed with addShadow and set on the sticker view,
 * which is then redrawn.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * A texture of the texture strip (its view id is its index in FrameData.textures): covers the
 * frame with it; the image_text_1 swatch asks for a colour instead.
 */
class FrameTextureListener2 implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath4 activity;

    FrameTextureListener2(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The view id doubles as the index into FrameData.textures, so it must lie between 0 and
        // 2.
        int texture = FrameData.textures[view.getId()];
        if (texture == R.drawable.image_text_1) {
            // This picker opens on red and reports back to onOk on this object.
            new AmbilWarnaDialog(activity, Color.RED, true, this).show();
        } else {
            // Only a real texture is recorded in textureResId; a picked colour does not change it.
            activity.textureResId = texture;
            activity.stickerView.setTexture(activity.addShadow(activity.maskByDrawable(texture)));
        }
        // Redraws after either branch; on the picker branch the frame has not changed yet, and
        // onOk redraws again once a colour is chosen.
        activity.stickerView.invalidate();
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // maskByColor stands in for maskByDrawable, and the shadow step is the same for both.
        activity.stickerView.setTexture(activity.addShadow(activity.maskByColor(color)));
        activity.stickerView.invalidate();
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
