package com.bramerel.collage.status;

import android.view.View;

class LandscapeActionClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeActionClickListener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to toggleEchoPanel on the owning landscape screen.
        this.landscape.toggleEchoPanel();
    }
}
