package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

class LandscapeHomeClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeHomeClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        // The crop panel is hidden before the category list opens, and this screen
        // is not finished.
        this.landscape.cropScrollView.setVisibility(View.GONE);
        Intent intent = new Intent(this.landscape, Activity_Main_Categorys.class);
        this.landscape.startActivity(intent);
    }
}
