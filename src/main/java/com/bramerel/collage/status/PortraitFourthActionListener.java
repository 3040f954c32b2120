/*
 * Hides the crop scroll view, then deletes the selected item at once, with no confirmation and no
 * exception handling, unlike the double-tap path.
 */
package com.bramerel.collage.status;

import android.view.View;

class PortraitFourthActionListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitFourthActionListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        this.portrait.cropScrollView.setVisibility(View.GONE);
        this.portrait.cropView.deleteSelected();
    }
}
