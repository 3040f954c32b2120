/*
 * Turns a double tap on the portrait editor into a Yes/No delete prompt, with
 * DeleteConfirmListener and DeleteCancelListener as its buttons.
 */
package com.bramerel.collage.status;

import android.app.AlertDialog;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.collage.view.CropView;

class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener {
    final Activities_QuotesPortrait portrait;

    DoubleTapDeleteListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public boolean onDoubleTap(MotionEvent e) {
        // The prompt appears only while CropView.itemCount is above zero. With no items the tap is
        // still reported as handled.
        if (CropView.itemCount > 0) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this.portrait);
            dialog.setMessage("Are you sure want to Delete ?");
            dialog.setCancelable(true);
            dialog.setPositiveButton("Yes", new DeleteConfirmListener(this));
            dialog.setNegativeButton("No", new DeleteCancelListener(this));
            dialog.create().show();
        }
        return true;
    }
}
