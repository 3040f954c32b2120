/*
 * Builds a full-screen dialog that lists the files in the app's saved folder on external storage,
 * and opens the share-or-delete screen for the file tapped. onClick fills the items list and binds
 * it to the grid, with this same object as the grid's item listener. onItemClick therefore reads
 * positions from the list that the last onClick built. It also dismisses the dialog that onClick
 * created, so a tap can only come after a click.
 */
package com.bramerel.collage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bramerel.collage.editor.ModifiedDateComparator;
import com.bramerel.collage.save.crop.SavedImageItem;
import com.bramerel.collage.save.crop.SavedImagesAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Shows the saved creations (DCIM/<app_name>/saved), newest first, in the saved-images grid; a
 * tapped one opens on the share-or-delete screen.
 */
class CreationClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
	final Activities_Splash0 splash;
	/**
	 * Rebuilt on every click; grid positions index straight into it, so it must stay in the
	 * adapter's order.
	 */
	private final ArrayList<SavedImageItem> items = new ArrayList<SavedImageItem>();
	private Dialog dialog;

	CreationClickListener(Activities_Splash0 splash) {
		this.splash = splash;
	}

	@Override
	public void onClick(View view) {
		dialog = new Dialog(splash, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.activity_view_creation2);
		((TextView) dialog.findViewById(R.id.txtSavedImage)).setText("My Creations");
		// Clearing first keeps a second opening from listing each file twice.
		items.clear();
		File[] files = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + splash.getString(R.string.app_name) + "/saved").listFiles();
		// listFiles gives null when the folder is missing or unreadable; the list then stays empty
		// and the header below becomes visible.
		if (files != null) {
			Arrays.sort(files, new ModifiedDateComparator(splash));
			// Labels read as month abbreviation, day, then 12-hour time with an AM/PM marker.
			SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
			for (File file : files) {
				items.add(new SavedImageItem(dateFormat.format(new Date(file.lastModified())), file.getPath()));
			}
		}
		GridView grid = dialog.findViewById(R.id.gvSavedImage);
		grid.setAdapter(new SavedImagesAdapter(splash, R.layout.item_gridview, items));
		grid.setOnItemClickListener(this);
		dialog.findViewById(R.id.txtSavedImageHeader).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
		dialog.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dialog.dismiss();
		// The chosen path travels under the "imgPath" extra.
		splash.startActivity(new Intent(splash, Activities_ShareDelete.class)
				.putExtra("imgPath", items.get(position).getPath()));
	}
}
