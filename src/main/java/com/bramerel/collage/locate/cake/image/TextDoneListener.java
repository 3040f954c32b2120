/*
 * Rejects empty text with a toast. Otherwise it freezes the text editor, marks the done tab, hides
 * the keyboard and leaves edit mode. It then turns the editor view into a new unclipped sticker
 * item, places it on the frame, redraws and closes the text dialog.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import android.widget.Toast;
import com.bramerel.collage.StickerItem;

/** The text dialog's done tab: puts the text on the frame as a movable item. */
class TextDoneListener implements View.OnClickListener {
	final Locate_Act activity;

	TextDoneListener(Locate_Act activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Only an empty string is refused; text made only of spaces has a length above zero and
		// passes.
		if (activity.textEditor.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.textEditor.setFocusableInTouchMode(false);
		activity.textEditor.setFocusable(false);
		activity.textEditor.clearFocus();
		KeyboardClickListener.highlight(activity, activity.doneIcon);
		Locate_Act.hideKeyboard(activity, activity.textEditor);
		activity.stickerView.setEditing(false);
		StickerItem text = new StickerItem(Locate_Act.captureView(activity.textEditor), activity.getResources());
		activity.stickerView.addItem(text);
		text.setClipped(false);
		text.setSticker(true);
		// The array gives placeSticker the width and height of the sticker view's current image.
		activity.stickerView.placeSticker(activity, true,
				new int[] { activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight() });
		activity.stickerView.invalidate();
		activity.textDialog.dismiss();
	}
}
