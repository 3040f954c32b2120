/*
 * Handles the photo dialog's replace option. It closes the dialog, then starts the gallery
 * activity for a result, which comes back to the activity's onActivityResult with request code
 * 105.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.bramerel.collage.album.Activities_Gallery;

/** Closes the photo options and picks the photo that replaces the tapped one (result 105). */
class ReplaceClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;
    final Dialog dialog;

    ReplaceClickListener(StickerActivityPath4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivityForResult(new Intent(activity, Activities_Gallery.class), 105);
    }
}
