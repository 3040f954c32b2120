/*
 * Cycles the text editor's alignment on each tap and swaps the tab icon to match. The current mode
 * is kept on the activity as alignMode, so the cycle continues from where the last tap left it.
 */
package com.bramerel.collage;

import android.view.Gravity;
import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's align tab: each tap moves the text left, then right, then centre. */
class AlignClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    AlignClickListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Marks this tab as the active one through the keyboard listener's shared highlight
        // helper, before the alignment changes.
        KeyboardClickListener.highlight(activity, activity.alignButton);
        // Mode 1 (centred) moves to 2 (left), and 2 moves to 3 (right).
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else {
            // Mode 3, or any value other than 1 or 2 (such as an unset 0), wraps back to centred
            // mode 1.
            activity.alignMode = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
