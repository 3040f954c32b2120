/*
 * Handles taps on the keyboard button of the text dialog. It gives that button the colors2
 * background and resets the other five toolbar icons to image_text_14. It toggles the on-screen
 * keyboard with SHOW_FORCED, so a tap while the keyboard is visible hides it instead of opening it
 * again.
 */
package com.bramerel.collage.ring;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Ring_Act activity;

    KeyboardToggleClickListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.textKeyboardIcon.setBackgroundResource(R.color.colors2);
        activity.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
