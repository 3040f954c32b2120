package com.bramerel.collage.status;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activities_QuotesPortrait portrait;

    BackgroundColorPickerListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    /**
     * Keeps the picked colour in textBackgroundColor and also paints the editor background with it. Cancel
     * changes nothing.
     */
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.portrait.textBackgroundColor = color;
        this.portrait.textEditor.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
