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
        KeyboardClickListener.highlight(activity, activity.alignButton);
        if (activity.lastIndex == 1) {
            activity.lastIndex = 2;
            activity.textEditText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.lastIndex == 2) {
            activity.lastIndex = 3;
            activity.textEditText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else {
            activity.lastIndex = 1;
            activity.textEditText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
