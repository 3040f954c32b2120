/*
 * Builds the crop screen from its layout, takes its input from the static
 * Activities_Slash.editedBitmap, and wires the done button to CropDoneClickListener, which writes
 * the crop back into the same field.
 */
package com.theartofdev.edmodo.cropper.sample;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.bramerel.collage.activity.Activities_Slash;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * The app's crop screen: the photo Activities_Slash loaded into editedBitmap, under a crop area
 * the user drags. Crop leaves the part inside the area in editedBitmap and opens the eraser.
 */
public class MainActivity extends Activity {
	CropAreaView cropArea;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activitys_crop);
		cropArea = findViewById(R.id.cropArea);
		// editedBitmap must be set before this screen starts; the view fits it once it has a size.
		cropArea.setBitmap(Activities_Slash.editedBitmap);
		findViewById(R.id.linearCropDone).setOnClickListener(new CropDoneClickListener(this));
	}
}
