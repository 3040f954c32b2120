/*
 * Builds the rows of the copy-and-share list on Activity_Main_Copy_Share. Each row shows one entry
 * of names in itemText1, and its two icons get a clipboard copy listener and a text share
 * listener, both bound to that row's position. getView also writes each row's views into the
 * activity's fields as it builds them.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class CopyShareListAdapter extends BaseAdapter {
    final Activity_Main_Copy_Share activity;
    Context context;
    String[] names;

    public CopyShareListAdapter(Activity_Main_Copy_Share activity, Context newContext, String[] newNames) {
        this.activity = activity;
        this.context = newContext;
        this.names = newNames;
    }

    public int getCount() {
        return this.names.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated fresh on every call and convertView is ignored, so each row shown gets
        // its own new listeners.
        View rowView = this.activity.getLayoutInflater().inflate(R.layout.database_adapter, parent, false);
        // messageView, copyIcon and shareIcon are overwritten for each row built, so they hold
        // the views of the last row made.
        this.activity.messageView = rowView.findViewById(R.id.itemText1);
        this.activity.messageView.setText(this.names[position]);
        this.activity.copyIcon = rowView.findViewById(R.id.itemImg2);
        // The copy listener reads names[position] only when it is clicked, so it copies what the
        // array holds at click time, not what was shown when the row was built.
        this.activity.copyIcon.setOnClickListener(new ClipboardCopyClickListener(this, position));
        this.activity.shareIcon = rowView.findViewById(R.id.itemImg1);
        this.activity.shareIcon.setOnClickListener(new TextShareClickListener(this, position));
        return rowView;
    }
}
