/*
 * A tap on this thumbnail passes the drawable image_port_9 to the blender screen's
 * loadResourceImage; the listener keeps no state apart from the screen it was built with.
 */
package com.bramerel.collage.blender;

import android.view.View;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Stock background 9. */
class BackgroundThumb9Listener implements View.OnClickListener {
    final Activities_Blender blender;

    BackgroundThumb9Listener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        blender.loadResourceImage(R.drawable.image_port_9);
    }
}
