/*
 * Forwards the erase button's click, together with its view, to the hub screen's
 * takeImageFromAlbum, which does all the picking.
 */
package com.bramerel.collage.activity;

import android.view.View;

/** The erase button: picks a photo from the album, which then goes to the cropper. */
class EraseClickListener implements View.OnClickListener {
	final Activities_Slash slash;

	EraseClickListener(Activities_Slash slash) {
		this.slash = slash;
	}

	@Override
	public void onClick(View v) {
		slash.takeImageFromAlbum(v);
	}
}
