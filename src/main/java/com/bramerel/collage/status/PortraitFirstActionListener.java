/*
 * Passes a click to toggleEchoPanel on the portrait editor. Unlike its sibling listeners, it
 * leaves cropScrollView as it is.
 */
package com.bramerel.collage.status;

import android.view.View;

class PortraitFirstActionListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitFirstActionListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    public void onClick(View view) {
        this.portrait.toggleEchoPanel();
    }
}
