/*
 * Handles taps on StickerActivityPath1's texture strip and also serves as the colour picker's
 * listener. Either way, the result ends as a shadowed bitmap handed to the sticker view.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * A texture of the texture strip (its view id is its index in FrameData.textures): covers the
 * frame with it. The image_text_1 swatch asks for a colour instead.
 */
class FrameTextureListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath1 activity;

    FrameTextureListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The view id must be a valid index into FrameData.textures; for example id 2 picks
        // image_texture_2, and any id above 2 throws.
        int texture = FrameData.textures[view.getId()];
        if (texture == R.drawable.image_text_1) {
            // The picker opens on red, and this object receives its result in onOk.
            new AmbilWarnaDialog(activity, Color.RED, true, this).show();
        } else {
            // Only a real texture updates textureId; a picked colour leaves it at the last
            // texture.
            activity.textureId = texture;
            // The masked texture is what createShadowBitmap receives, so the shadow is applied on
            // top of the mask.
            activity.stickerView.setTexture(activity.createShadowBitmap(activity.createMaskedBitmap(texture)));
        }
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // A picked colour takes the same shadow step as a texture, but starts from
        // createColorBitmap.
        activity.stickerView.setTexture(activity.createShadowBitmap(activity.createColorBitmap(color)));
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
