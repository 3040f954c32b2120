/*
 * Connects the AmbilWarna colour dialog to EditorCallbacks: OK forwards the picked colour as the
 * text colour.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker of the text colour grid: colours the text. */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final EditorCallbacks activity;

    TextColorPickListener(EditorCallbacks activity) {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.onTextColorSelected(color);
    }

    /**
     * Cancel leaves the text colour unchanged.
     */
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
