/*
 * Finishes text entry on the portrait screen. It rejects empty text, locks and unfocuses the
 * editor, resets the tool icons and hides the keyboard. It then renders the editor into a bitmap
 * that becomes a new drawable layer on cropView before closing the dialog.
 */
package com.bramerel.collage.status;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class PortraitTextDoneClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitTextDoneClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        // Empty text shows a toast and keeps the dialog open.
        if (this.portrait.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.portrait, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // With focusability turned off first, the editor cannot take focus back after clearFocus.
        this.portrait.textEditor.setFocusableInTouchMode(false);
        this.portrait.textEditor.setFocusable(false);
        this.portrait.textEditor.clearFocus();
        // Every tool icon gets the same background, and only the done icon gets colors2.
        this.portrait.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textDoneIcon.setBackgroundResource(R.color.colors2);
        Activities_QuotesPortrait.hideKeyboard(this.portrait, this.portrait.textEditor);
        // The capture runs after focus is cleared and the keyboard is hidden. cropView receives a
        // bitmap drawn from the editor, not the editor view itself.
        BitmapDrawable drawable = new BitmapDrawable(this.portrait.getResources(), Activities_QuotesPortrait.captureView(this.portrait.textEditor));
        this.portrait.cropView.addDrawable(this.portrait.getApplicationContext(), drawable);
        this.portrait.textDialog.dismiss();
    }
}
