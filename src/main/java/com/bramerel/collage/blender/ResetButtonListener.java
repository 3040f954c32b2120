/*
 * Clears the blender canvas by removing every layer container from subLayout, and drops the shared
 * selection so the bars no longer point at a removed view.
 */
package com.bramerel.collage.blender;

import android.view.View;

/** Removes every layer; the opacity bar goes back to a new layer's 125. */
class ResetButtonListener implements View.OnClickListener {
    final Activities_Blender blender;

    ResetButtonListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        blender.subLayout.removeAllViews();
        Activities_Blender.currentImageView = null;
        Activities_Blender.opacitySeekBar.setProgress(125);
    }
}
