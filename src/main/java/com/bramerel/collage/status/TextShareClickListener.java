/*
 * Each instance is bound to one list row by its position and reads that row's text from the
 * adapter's names array only when clicked, so it shares what the array holds at click time.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

/**
 * Shares one message's text through the system chooser. An empty message is skipped, as the
 * copy icon does.
 */
class TextShareClickListener implements View.OnClickListener {
    final CopyShareListAdapter adapter;
    private final int position;

    TextShareClickListener(CopyShareListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // position must be a valid index into names, and the entry must not be null, since
        // length() is called on it.
        if (this.adapter.names[this.position].length() != 0) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, this.adapter.names[this.position]);
            this.adapter.activity.startActivity(Intent.createChooser(share, "Share via"));
        }
    }
}
