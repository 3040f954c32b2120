/*
 * On click, hides the crop scroll view before opening the portrait editor's sticker dialog.
 */
package com.bramerel.collage.status;

import android.view.View;

class PortraitThirdActionListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitThirdActionListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        this.portrait.cropScrollView.setVisibility(View.GONE);
        this.portrait.showStickerDialog();
    }
}
