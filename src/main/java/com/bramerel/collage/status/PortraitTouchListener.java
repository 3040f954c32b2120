/*
 * Passes every touch on its view to the portrait screen's gestureDetector and returns that
 * detector's result, so the view consumes the event only when the detector does.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PortraitTouchListener implements View.OnTouchListener {
    final Activities_QuotesPortrait portrait;

    PortraitTouchListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.portrait.gestureDetector.onTouchEvent(motionEvent);
    }
}
