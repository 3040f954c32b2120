package com.bramerel.collage;

import android.view.View;
import android.widget.Toast;

/** The text dialog's done tab: puts the text on the frame as a movable item. */
class TextDoneListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    TextDoneListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();
        CategoryAdapter.highlight(activity, activity.doneIcon);
        StickerActivityPath1.hideKeyboard(activity, activity.textEditor);
        activity.stickerView.setEditing(false);
        StickerItem text = new StickerItem(StickerActivityPath1.captureView(activity.textEditor), activity.getResources());
        activity.stickerView.addItem(text);
        text.setClipped(false);
        text.setSticker(true);
        activity.stickerView.placeSticker(activity, true,
                new int[] { activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight() });
        activity.stickerView.invalidate();
        activity.textDialog.dismiss();
    }
}
