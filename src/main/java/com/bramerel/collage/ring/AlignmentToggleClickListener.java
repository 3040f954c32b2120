/*
 * Handles taps on the alignment button in the text dialog. It highlights that button among the six
 * toolbar icons and moves the editor's gravity one step along a three-state cycle kept in the
 * activity's shared alignMode field. The button's icon is swapped to match the new mode.
 */
package com.bramerel.collage.ring;

import android.view.Gravity;
import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class AlignmentToggleClickListener implements View.OnClickListener {
    final Ring_Act activity;

    AlignmentToggleClickListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        // Only the align icon gets the colors2 background, and the other five get image_text_14;
        // the other toolbar listeners use the same pattern for their own buttons.
        activity.textAlignIcon.setBackgroundResource(R.color.colors2);
        activity.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);

        // Cycle alignment: center -> left -> right -> center
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.textAlignIcon.setImageResource(R.drawable.image_text_7);
            // The return keeps the next check from seeing the value 2 just set and moving on to 3
            // in the same tap.
            return;
        }
        if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.textAlignIcon.setImageResource(R.drawable.image_text_8);
            return;
        }
        // An alignMode outside 1 to 3 fails all three checks, so gravity and icon stay as they
        // are.
        if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.textAlignIcon.setImageResource(R.drawable.image_text_6);
        }
    }
}
