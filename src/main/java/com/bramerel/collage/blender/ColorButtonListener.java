/*
 * Opens the colour dialog preset to white; the chosen colour is handled by a
 * BackgroundColorPickerListener holding the same blender screen, not by this class.
 */
package com.bramerel.collage.blender;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Opens the colour picker for a plain background. */
class ColorButtonListener implements View.OnClickListener {
    final Activities_Blender blender;

    ColorButtonListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(blender, Color.WHITE, false, new BackgroundColorPickerListener(blender)).show();
    }
}
