/*
 * A click handler for the text dialog's align tab that cycles the editor's gravity through three
 * states. The current state lives in the activity's alignMode field, and each tap first marks the
 * tab as active.
 */
package com.bramerel.collage;

import android.view.Gravity;
import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** The text dialog's align tab: each tap moves the text left, then right, then centre. */
class TextAlignListener implements View.OnClickListener {
    final StickerActivityPath7 activity;

    TextAlignListener(StickerActivityPath7 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        KeyboardClickListener2.highlight(activity, activity.textAlignIcon);
        // A value of 1 goes to 2 with left gravity, and 2 goes to 3 with right. Any other value, 3
        // included, resets to 1 with centre, so the cycle runs centre, left, right.
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.textAlignIcon.setImageResource(R.drawable.image_text_7);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.textAlignIcon.setImageResource(R.drawable.image_text_8);
        } else {
            activity.alignMode = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.textAlignIcon.setImageResource(R.drawable.image_text_6);
        }
    }
}
