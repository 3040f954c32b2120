/*
 * Renders mainLayout, the background with its layers, into a new ARGB_8888 bitmap of the layout's
 * current size and passes it to the screen's saveInBackground.
 */
package com.bramerel.collage.blender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Saves the picture as shown: the background with every layer over it. */
class SaveButtonListener implements View.OnClickListener {
    final Activities_Blender blender;

    SaveButtonListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        // The layout must already be measured, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(blender.mainLayout.getWidth(), blender.mainLayout.getHeight(),
                Bitmap.Config.ARGB_8888);
        blender.mainLayout.draw(new Canvas(bitmap));
        blender.saveInBackground(bitmap);
    }
}
