package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Main_Categorys activity;

    CategoryItemClickListener(Activity_Main_Categorys activity) {
        this.activity = activity;
    }

    /**
     * Opens the copy-share screen for the tapped category, so position must index categories.
     * FLAG_ACTIVITY_CLEAR_TOP and finish() drop this screen from the back stack.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long row) {
        Intent launch = new Intent(this.activity, Activity_Main_Copy_Share.class);
        launch.putExtra("gotostatus", position);
        launch.putExtra("category_status", this.activity.categories[position]);
        launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(launch);
        this.activity.finish();
    }
}
