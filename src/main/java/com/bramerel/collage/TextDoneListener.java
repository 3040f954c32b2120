/*
 * Finishes text entry for several editor activities. Each short constructor pulls the editor,
 * sticker view and dialog from its activity and wraps that activity's tab highlight in a Runnable.
 * A tap snapshots the editor into a bitmap, adds it as a new item, places it within the frame
 * image's size, and closes the dialog.
 */
package com.bramerel.collage;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

/** The text dialog's done tab: puts the text on the frame as a movable item. */
class TextDoneListener implements View.OnClickListener {
    final Activity activity;
    final MyEditText textEditor;
    final StickerViewPath1 stickerView;
    final Dialog textDialog;
    final Runnable highlight;

    TextDoneListener(final StickerActivityPath1 activity) {
        this(activity, activity.textEditor, activity.stickerView, activity.textDialog,
                new Runnable() {
                    public void run() {
                        KeyboardIconListener.highlight(activity, activity.doneIcon);
                    }
                });
    }

    TextDoneListener(final StickerActivityPath7 activity) {
        this(activity, activity.textEditor, activity.stickerView, activity.textDialog,
                new Runnable() {
                    public void run() {
                        KeyboardClickListener2.highlight(activity, activity.textDoneIcon);
                    }
                });
    }

    /** highlight marks the done tab as the text dialog's active tab. */
    TextDoneListener(Activity activity, MyEditText textEditor, StickerViewPath1 stickerView, Dialog textDialog, Runnable highlight) {
        this.activity = activity;
        this.textEditor = textEditor;
        this.stickerView = stickerView;
        this.textDialog = textDialog;
        this.highlight = highlight;
    }

    public void onClick(View view) {
        // Empty text only shows a toast and keeps the dialog open, so no blank item is ever added.
        if (textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Making the editor unfocusable and clearing its focus ends text entry before the keyboard
        // is hidden.
        textEditor.setFocusableInTouchMode(false);
        textEditor.setFocusable(false);
        textEditor.clearFocus();
        highlight.run();
        StickerActivityPath1.hideKeyboard(activity, textEditor);
        stickerView.setEditing(false);
        // The bitmap comes from captureView on the editor as it stands, so whatever the editor
        // shows now is fixed into the item, and later edits to the editor do not change it.
        StickerItem text = new StickerItem(StickerActivityPath1.captureView(textEditor), activity.getResources());
        stickerView.addItem(text);
        text.setClipped(false);
        text.setSticker(true);
        // The frame image's width and height are passed as the bounds for placing the new item.
        stickerView.placeSticker(activity, true,
                new int[] { stickerView.getImage().getWidth(), stickerView.getImage().getHeight() });
        stickerView.invalidate();
        textDialog.dismiss();
    }
}
