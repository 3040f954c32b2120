/*
 * Hides the crop scroll view and starts Activity_Main_Categorys from the portrait editor. The
 * editor isn't finished here.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

class HomeNavigationClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    HomeNavigationClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View v) {
        this.portrait.cropScrollView.setVisibility(View.GONE);
        Intent intent = new Intent(this.portrait, Activity_Main_Categorys.class);
        this.portrait.startActivity(intent);
    }
}
