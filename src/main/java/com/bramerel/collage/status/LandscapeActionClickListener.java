/*
 * Forwards each click on the attached view to toggleEchoPanel on the owning landscape screen,
 * keeping no state of its own.
 */
package com.bramerel.collage.status;

import android.view.View;

class LandscapeActionClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeActionClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.toggleEchoPanel();
    }
}
