/*
 * Stores the color confirmed in the background picker in textBackgroundColor and paints the
 * editor's background with it. The opacity slider later reuses that stored color's RGB.
 */
package com.bramerel.collage.ring;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Ring_Act activity;

    BackgroundColorPickerListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textBackgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
