/*
 * Starts the system camera with an output Uri pointing to one fixed file under DCIM on external
 * storage. The Uri is stored on the blender screen before launch, so the result handler knows
 * where the picture was written.
 */
package com.bramerel.collage.blender;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Takes a background photo with the camera into a file prepared in backgroundUri, which the
 * CAMERA_REQUEST handler reads.
 */
class CameraButtonListener implements View.OnClickListener {
    final Activities_Blender blender;

    CameraButtonListener(Activities_Blender blender) {
        this.blender = blender;
    }

    @Override
    public void onClick(View v) {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/blender_camera.jpg");
        // The camera app writes into this folder, so the folder must exist first; mkdirs changes
        // nothing when it is already there.
        photo.getParentFile().mkdirs();
        // Every capture uses this same file, so each new photo overwrites the previous one.
        blender.backgroundUri = Uri.fromFile(photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, blender.backgroundUri);
        blender.startActivityForResult(intent, Activities_Blender.CAMERA_REQUEST);
    }
}
