package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker of the text colour grid: colours the text. */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath1 activity;

    TextColorPickListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditor.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
