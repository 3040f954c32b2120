package com.bramerel.collage.status;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.collage.widget.CropView;

class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener {
    final Activities_QuotesPortrait portrait;

    DoubleTapDeleteListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    /**
     * Asks for confirmation only while CropView.itemCount is above zero. It returns true either
     * way, so the double tap counts as handled.
     */
    public boolean onDoubleTap(MotionEvent e) {
        if (CropView.itemCount > 0) {
            android.support.v7.a.af dialog = new android.support.v7.a.af(this.portrait);
            dialog.b("Are you sure want to Delete ?");
            dialog.a(true);
            dialog.a("Yes", new DeleteConfirmListener(this));
            dialog.b("No", new DeleteCancelListener(this));
            dialog.b().show();
        }
        return true;
    }
}
