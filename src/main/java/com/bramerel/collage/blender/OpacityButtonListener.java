/*
 * Toggles the blender's bar panel and also ends its tutorial, both through static fields shared
 * with the blender screen. The stage is read from preferences key "tut", with tuturial_stage as
 * the default when nothing is stored. Stage 2 is raised to 3 and committed, so the tutorial branch
 * runs only once.
 */
package com.bramerel.collage.blender;

import android.view.View;

/**
 * Shows or hides the opacity and softness bars; the background chooser closes. At tutorial
 * stage 2, where only this button is enabled, it ends the tutorial and enables every button.
 */
class OpacityButtonListener implements View.OnClickListener {
    final Activities_Blender blender;

    OpacityButtonListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        // The flag is static, so it is taken from the panel this screen shows.
        Activities_Blender.seekbarHidden = Activities_Blender.seekbarLayout.getVisibility() == View.VISIBLE;
        // VISIBLE becomes GONE and any other state becomes VISIBLE, so an INVISIBLE panel is
        // opened too.
        Activities_Blender.seekbarLayout.setVisibility(Activities_Blender.seekbarHidden ? View.GONE : View.VISIBLE);
        Activities_Blender.dialogLayout.setVisibility(View.GONE);
        // The background chooser is always closed here, so this button never leaves both panels
        // open at once.
        Activities_Blender.dialogHidden = true;

        if (Activities_Blender.preferences.getInt("tut", Activities_Blender.tuturial_stage) == 2) {
            Activities_Blender.tipText4.setVisibility(View.GONE);
            Activities_Blender.backgroundButton.setEnabled(true);
            Activities_Blender.cropButton.setEnabled(true);
            Activities_Blender.resetButton.setEnabled(true);
            Activities_Blender.deleteButton.setEnabled(true);
            Activities_Blender.saveButton.setEnabled(true);
            // commit writes synchronously, so the new stage is already stored when the next click
            // reads it.
            Activities_Blender.preferences.edit().putInt("tut", 3).commit();
        }
    }
}
