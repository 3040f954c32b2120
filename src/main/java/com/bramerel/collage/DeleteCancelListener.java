package com.bramerel.collage;

import android.content.DialogInterface;

/** "No" to deleting: keeps the item. */
class DeleteCancelListener implements DialogInterface.OnClickListener {
    final StickerActivityPath1 activity;

    DeleteCancelListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
