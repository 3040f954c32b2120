/*
 * On every click, sets the landscape editor's crop image background to the fixed image_land_1
 * drawable, whatever view was clicked.
 */
package com.bramerel.collage.status;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class LandscapeBackgroundClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeBackgroundClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    public void onClick(View view) {
        this.landscape.cropImage.setBackgroundResource(R.drawable.image_land_1);
    }
}
