/*
 * Makes the keyboard tab active by highlighting the keyboard icon alone and toggling the soft
 * keyboard.
 */
package com.bramerel.collage.status;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    KeyboardToggleClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    /**
     * Each tap toggles the keyboard, so a tap while it is shown hides it, yet the keyboard icon is
     * still highlighted.
     */
    public void onClick(View v) {
        // Only textKeyboardIcon gets colors2, and the other five tab icons are reset to
        // image_text_14.
        this.portrait.textKeyboardIcon.setBackgroundResource(R.color.colors2);
        this.portrait.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        // Hide flag 0 lets a second tap hide the keyboard it forced open.
        this.portrait.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.portrait.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
