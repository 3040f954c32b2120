package com.bramerel.collage.status;

import android.view.View;
import android.widget.AdapterView;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

class CopyShareItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Main_Copy_Share activity;

    CopyShareItemClickListener(Activity_Main_Copy_Share activity) {
        this.activity = activity;
    }

    /**
     * Stores the tapped row's itemText1 text in pendingText and points the activity's messageView at
     * that row's view.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long row) {
        this.activity.messageView = view.findViewById(R.id.itemText1);
        this.activity.pendingText = this.activity.messageView.getText().toString();
    }
}
