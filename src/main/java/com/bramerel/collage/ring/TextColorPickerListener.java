/*
 * Applies the color confirmed in the text color picker to the editor's text; nothing is stored on
 * the activity, and cancelling changes nothing.
 */
package com.bramerel.collage.ring;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Ring_Act activity;

    TextColorPickerListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
