/*
 * Starts the system picker for images in external media storage and asks for a result under
 * Activities_Blender.ALBUM_REQUEST, so the blender can tell this reply from others.
 */
package com.bramerel.collage.blender;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/** Picks a background photo; the ALBUM_REQUEST handler reads the picked uri from the result. */
class AlbumButtonListener implements View.OnClickListener {
    final Activities_Blender blender;

    AlbumButtonListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        blender.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activities_Blender.ALBUM_REQUEST);
    }
}
