/*
 * Maps a tapped row of the saved-images dialog back to its SavedImageItem by position, closes that
 * dialog and hands the item's path to the next screen as the imgPath extra.
 */
package com.bramerel.collage.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.collage.activity.Activities_ShareDelete;
import com.bramerel.collage.save.crop.SavedImageItem;

/** Opens the share-or-delete screen on the tapped saved image. */
class SavedImageClickListener implements AdapterView.OnItemClickListener {
	final Activities_EditorLandscape editor;

	SavedImageClickListener(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position must index savedImageItems in the order the list shows it.
		SavedImageItem item = (SavedImageItem) editor.savedImageItems.get(position);
		editor.savedImagesDialog.dismiss();
		editor.startActivity(new Intent(editor, Activities_ShareDelete.class).putExtra("imgPath", item.getPath()));
	}
}
