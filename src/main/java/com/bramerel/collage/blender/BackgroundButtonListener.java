/*
 * Toggles the static chooser panel of Activities_Blender and always closes the static opacity
 * panel, keeping both static flags in step with what is shown.
 */
package com.bramerel.collage.blender;

import android.view.View;

/** Shows or hides the background chooser; the opacity panel closes. */
class BackgroundButtonListener implements View.OnClickListener {
    final Activities_Blender blender;

    BackgroundButtonListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        // The flag is static, so it is taken from the panel this screen shows.
        Activities_Blender.dialogHidden = Activities_Blender.dialogLayout.getVisibility() == View.VISIBLE;
        // A visible panel sets the flag true and is hidden; a hidden panel sets it false and is
        // shown.
        Activities_Blender.dialogLayout.setVisibility(Activities_Blender.dialogHidden ? View.GONE : View.VISIBLE);
        Activities_Blender.seekbarLayout.setVisibility(View.GONE);
        Activities_Blender.seekbarHidden = true;
    }
}
