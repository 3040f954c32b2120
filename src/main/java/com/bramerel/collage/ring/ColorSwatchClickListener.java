package com.bramerel.collage.ring;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Swatch views are looked up by their view id in RingResources.ids, so every such id must be a
 * valid index into that array.
 */
class ColorSwatchClickListener implements View.OnClickListener {
    final Ring_Act activity;

    ColorSwatchClickListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        // The image_text_1 swatch opens a color picker instead of applying a texture
        if (RingResources.ids[view.getId()] == R.drawable.image_text_1) {
            // The picker opens on opaque red (0xFFFF0000).
            new AmbilWarnaDialog(activity, 0xFFFF0000, true, new ColorPickerImageListener(this)).show();
        } else {
            // The chosen resource is stored in textureResource as well as shown on ringImageView.
            activity.textureResource = RingResources.ids[view.getId()];
            activity.ringImageView.setImageResource(activity.textureResource);
        }
    }
}
