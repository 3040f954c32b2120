/*
 * Replaces the portrait screen's cropImage with drawable image_port_1 on each click. The pattern
 * listeners differ only in the numbered drawable they set.
 */
package com.bramerel.collage.status;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class PortraitPatternClickListener1 implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitPatternClickListener1(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        this.portrait.cropImage.setImageResource(R.drawable.image_port_1);
    }
}
