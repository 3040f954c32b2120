/*
 * Handles the text dialog's keyboard tab: it first marks this tab as active with the static
 * highlight, then toggles the soft keyboard through the InputMethodManager.
 */
package com.bramerel.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's keyboard tab: opens or closes the soft keyboard. */
class KeyboardIconListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    KeyboardIconListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Highlighting comes first. The toggle that follows uses SHOW_FORCED, which shows the
        // keyboard when it is hidden and hides it when it is shown, so a second tap closes it.
        highlight(activity, activity.textKeyboardIcon);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** Marks tab as the text dialog's active tab. */
    static void highlight(StickerActivityPath1 activity, ImageView tab) {
        // All six tabs are repainted, so exactly one is highlighted when tab is among them, and
        // none otherwise.
        for (ImageView icon : new ImageView[] { activity.textKeyboardIcon, activity.textFontIcon,
                activity.textColorIcon, activity.textureIcon, activity.alignIcon, activity.doneIcon }) {
            icon.setBackgroundResource(icon == tab ? R.color.colors2 : R.drawable.image_text_14);
        }
    }
}
