package com.bramerel.collage.status;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class ClipboardCopyClickListener implements View.OnClickListener {
    final CopyShareListAdapter adapter;
    private final int position;

    ClipboardCopyClickListener(CopyShareListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // An empty entry is skipped with no toast, and a null entry throws here. The clipboard
        // service is used through the older text ClipboardManager.
        if (this.adapter.names[this.position].length() != 0) {
            ((ClipboardManager) this.adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.adapter.names[this.position]);
            Toast.makeText(this.adapter.activity.getApplicationContext(), "Copy Successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
