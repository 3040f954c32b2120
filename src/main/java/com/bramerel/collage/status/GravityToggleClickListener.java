package com.bramerel.collage.status;

import android.view.Gravity;
import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class GravityToggleClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    GravityToggleClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    /**
     * Highlights the align icon. Each click moves alignMode one step: 1 to 2, 2 to 3, 3 to 1. A mode
     * outside 1 to 3 leaves gravity and icon unchanged.
     */
    public void onClick(View v) {
        this.portrait.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        this.portrait.textAlignIcon.setBackgroundResource(R.color.colors2);
        this.portrait.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        // Cycles the text alignment: left, then right, then center
        if (this.portrait.alignMode == 1) {
            // The else-if chain matters. Separate ifs would let one click run all three steps and
            // end back at alignMode 1.
            this.portrait.alignMode = 2;
            this.portrait.textEditor.setGravity(Gravity.LEFT);
            this.portrait.textAlignIcon.setImageResource(R.drawable.image_text_7);
        } else if (this.portrait.alignMode == 2) {
            this.portrait.alignMode = 3;
            this.portrait.textEditor.setGravity(Gravity.RIGHT);
            this.portrait.textAlignIcon.setImageResource(R.drawable.image_text_8);
        } else if (this.portrait.alignMode == 3) {
            this.portrait.alignMode = 1;
            this.portrait.textEditor.setGravity(Gravity.CENTER);
            this.portrait.textAlignIcon.setImageResource(R.drawable.image_text_6);
        }
    }
}
