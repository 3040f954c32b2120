/*
 * Each layer's ImageView sits inside a container, so deleting means removing that parent from
 * subLayout; the shared static selection is then cleared.
 */
package com.bramerel.collage.blender;

import android.view.View;
import android.widget.Toast;

/** Removes the selected layer. */
class DeleteButtonListener implements View.OnClickListener {
    final Activities_Blender blender;

    DeleteButtonListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        // There is no selection yet, or the last one was already deleted, so only a hint is shown.
        if (Activities_Blender.currentImageView == null) {
            Toast.makeText(blender, "Touch a photo to select it", Toast.LENGTH_SHORT).show();
            return;
        }
        blender.subLayout.removeView((View) Activities_Blender.currentImageView.getParent());
        // Cleared so later bar moves and deletes do not act on a view that is no longer shown.
        Activities_Blender.currentImageView = null;
    }
}
