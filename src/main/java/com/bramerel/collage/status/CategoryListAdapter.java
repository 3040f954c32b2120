/*
 * Supplies one row per category name to a list on Activity_Main_Categorys, inflating
 * cat_name_adapter and writing the name into itemText2. The row count follows the names array, and
 * each row id equals its position.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class CategoryListAdapter extends BaseAdapter {
    final Activity_Main_Categorys activity;
    Context context;
    String[] names;

    public CategoryListAdapter(Activity_Main_Categorys activity, Context newContext, String[] newNames) {
        this.activity = activity;
        this.context = newContext;
        this.names = newNames;
    }

    public int getCount() {
        return this.names.length;
    }

    public Object getItem(int position) {
        // getItem returns null for every position, so the item value can't be used to find a name.
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused.
        View rowView = this.activity.getLayoutInflater().inflate(R.layout.cat_name_adapter, parent, false);
        ((TextView) rowView.findViewById(R.id.itemText2)).setText(new StringBuilder(String.valueOf(this.names[position])).toString());
        return rowView;
    }
}
