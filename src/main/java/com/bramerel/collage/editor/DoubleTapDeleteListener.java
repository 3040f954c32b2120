/*
 * One object serves as both the gesture listener and the dialog button listener. onDoubleTap
 * builds the confirmation with itself on both buttons, and onClick tells the buttons apart by
 * which.
 */
package com.bramerel.collage.editor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.collage.view.CropView;

/**
 * A double tap on the canvas asks before deleting the selected item: Yes deletes it, No keeps it.
 * Nothing is asked while the canvas is empty.
 */
class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener implements DialogInterface.OnClickListener {
	final Activities_EditorLandscape editor;

	DoubleTapDeleteListener(Activities_EditorLandscape editor) {
		this.editor = editor;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// CropView.itemCount is static, so this check is shared by every canvas.
		if (CropView.itemCount > 0) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(editor);
			dialog.setMessage("Are you sure want to Delete ?");
			dialog.setCancelable(true);
			dialog.setPositiveButton("Yes", this);
			dialog.setNegativeButton("No", this);
			dialog.create().show();
		}
		// This returns true even when nothing was asked, so every double tap is taken by the
		// detector.
		return true;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			editor.cropView.deleteSelected();
		} else {
			// No cancels the dialog and deletes nothing.
			dialog.cancel();
		}
	}
}
