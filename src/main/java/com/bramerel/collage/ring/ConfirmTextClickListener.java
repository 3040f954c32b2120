/*
 * Turns the edited text into a sticker. Empty text is rejected with a toast. Otherwise the field
 * stops taking focus, the done icon is highlighted and the keyboard is hidden. The editor is then
 * captured as a bitmap, added as a selected sticker, placed using the sticker view's image size,
 * and the text dialog is closed.
 */
package com.bramerel.collage.ring;

import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.StickerItem;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class ConfirmTextClickListener implements View.OnClickListener {
    final Ring_Act activity;

    ConfirmTextClickListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        // An empty field returns before anything changes, so the dialog stays open and no blank
        // sticker is made.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is taken from the field before the keyboard is hidden and the view is captured
        // below.
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();
        activity.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneIcon.setBackgroundResource(R.color.colors2);
        Ring_Act.hideKeyboard(activity, activity.textEditor);

        // Render the edited text to a bitmap and add it as a new item on the sticker view
        activity.stickerView.setEditing(false);
        StickerItem item = new StickerItem(Ring_Act.captureView(activity.textEditor), activity.getResources());
        activity.stickerView.addItem(item);
        item.setClipped(false);
        item.setSelected(true);
        // The width and height of the sticker view's current image are passed to placeSticker
        // together with the activity.
        int [] size = new int[]{activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()};
        activity.stickerView.placeSticker(activity, true, size);
        // Redraws the sticker view so the new item shows before the dialog closes.
        activity.stickerView.invalidate();
        activity.textDialog.dismiss();
    }
}
