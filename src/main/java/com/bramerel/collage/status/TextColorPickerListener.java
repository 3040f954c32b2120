/*
 * Applies a colour confirmed in the picker dialog to the text editor's text. Cancel leaves the
 * colour unchanged, and no field keeps the picked colour.
 */
package com.bramerel.collage.status;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activities_QuotesPortrait portrait;

    TextColorPickerListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.portrait.textEditor.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
