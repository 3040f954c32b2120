package com.bramerel.collage.status;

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
        // An empty entry is skipped with no toast, and a null entry throws here. "clipboard" is
        // the clipboard system service name, used with the older text ClipboardManager.
        if (this.adapter.names[this.position].length() != 0) {
            ((ClipboardManager) this.adapter.activity.getSystemService("clipboard")).setText(this.adapter.names[this.position]);
            Toast.makeText(this.adapter.activity.getApplicationContext(), "Copy Successfully", 0).show();
        }
    }
}
