package com.bramerel.collage.ring;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerImageListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorSwatchClickListener owner;

    ColorPickerImageListener(ColorSwatchClickListener swatch) {
        owner = swatch;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // A picked color replaces ringImageView's image with a generated bitmap; textureResource
        // keeps its previous value.
        owner.activity.ringImageView.setImageBitmap(owner.activity.createColorBitmap(color));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
