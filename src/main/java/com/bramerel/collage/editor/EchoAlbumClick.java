/*
 * Starts the app's gallery screen with the extras cropDialog true and portLand 2. The result comes
 * back to the editor's result handler, which must match request code 108.
 */
package com.bramerel.collage.editor;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

/** Opens the gallery to pick and crop a landscape photo for the background (request 108). */
class EchoAlbumClick implements View.OnClickListener {
	final Activities_EditorLandscape editor;

	EchoAlbumClick(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	public void onClick(View view) {
		Intent intent = new Intent(editor, Activities_Gallery.class);
		intent.setType("image/*");
		intent.putExtra("cropDialog", true);
		intent.putExtra("portLand", 2);
		editor.startActivityForResult(intent, 108);
	}
}
