/*
 * Click handler for the crop screen's done button; the cropped picture travels to the next screen
 * through the static Activities_Slash.editedBitmap field, not the Intent, which carries no extras.
 */
package com.theartofdev.edmodo.cropper.sample;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.activity.Activities_Erase;
import com.bramerel.collage.activity.Activities_Slash;

/** Crop: the part inside the crop area becomes the picture the eraser opens on. */
class CropDoneClickListener implements View.OnClickListener {
	final MainActivity cropper;

	CropDoneClickListener(MainActivity cropper) {
		this.cropper = cropper;
	}

	@Override
	public void onClick(View v) {
		Activities_Slash.editedBitmap = cropper.cropArea.getCroppedBitmap();
		cropper.startActivity(new Intent(cropper, Activities_Erase.class));
		// finish removes the crop screen, so going back from the eraser skips it.
		cropper.finish();
	}
}
