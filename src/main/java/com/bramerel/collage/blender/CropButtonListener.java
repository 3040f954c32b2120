/*
 * Launches the system picker over external image media with request code GALLERY_REQUEST. The
 * chosen photo arrives in the blender screen's result handler, and this listener holds no state of
 * its own.
 */
package com.bramerel.collage.blender;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/** Picks the photo to blend; its result (GALLERY_REQUEST) goes on to the crop screen. */
class CropButtonListener implements View.OnClickListener {
    final Activities_Blender blender;

    CropButtonListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        blender.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activities_Blender.GALLERY_REQUEST);
    }
}
