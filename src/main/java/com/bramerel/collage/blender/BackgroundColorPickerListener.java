/*
 * Receives the colour picker's result for the blender screen and applies it to the main layout.
 */
package com.bramerel.collage.blender;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The picked colour becomes the background in place of the picture. Cancel changes nothing. */
class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activities_Blender blender;

    BackgroundColorPickerListener(Activities_Blender blender) {
        this.blender = blender;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Clearing the image drawable first lets the layout's new background colour show through
        // the image view.
        blender.mainImage.setImageDrawable(null);
        blender.mainLayout.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
