/*
 * Forwards the colour picked in an AmbilWarnaDialog to the editor's text-background callback;
 * cancelling sends nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker of the text background grid: colours the text's background. */
class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * The editor that receives the colour, through the same callback the swatch grid uses.
     */
    final EditorCallbacks activity;

    BackgroundColorPickListener(EditorCallbacks activity) {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.onTextBackgroundSelected(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
