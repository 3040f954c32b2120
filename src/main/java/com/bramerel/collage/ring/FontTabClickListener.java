/*
 * Switches the text dialog to its font tab. It highlights the typeface icon, hides the keyboard,
 * shows the font grid and hides both color grids and the color layout. It then fills the font grid
 * from the activity's fontPaths.
 */
package com.bramerel.collage.ring;

import android.view.View;

import com.bramerel.collage.FontAdapter;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class FontTabClickListener implements View.OnClickListener {
    final Ring_Act activity;

    FontTabClickListener(Ring_Act act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTypefaceIcon.setBackgroundResource(R.color.colors2);
        activity.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        Ring_Act.hideKeyboard(activity, activity.textEditor);
        activity.textFontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.textColorGrid2.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        // Each tap builds a new FontAdapter and stores it in the activity's fontAdapter, replacing
        // the previous one. The activity is passed in two argument positions.
        activity.fontAdapter = new FontAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.textFontGrid.setAdapter(activity.fontAdapter);
    }
}
