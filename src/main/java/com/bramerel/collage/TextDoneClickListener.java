/*
 * Reuses TextDoneListener's flow for StickerActivityPath4, passing in that activity's views and a
 * highlight step that marks its doneButton.
 */
package com.bramerel.collage;

/** The text dialog's done tab: puts the text on the frame as a movable item. */
class TextDoneClickListener extends TextDoneListener {
    TextDoneClickListener(final StickerActivityPath4 activity) {
        super(activity, activity.textEditor, activity.stickerView, activity.textDialog,
                new Runnable() {
                    public void run() {
                        KeyboardClickListener.highlight(activity, activity.doneButton);
                    }
                });
    }
}
