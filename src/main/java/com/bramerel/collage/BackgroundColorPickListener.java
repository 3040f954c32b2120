package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker of the text background grid: colours the text's background. */
class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath1 activity;

    BackgroundColorPickListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textBackgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
