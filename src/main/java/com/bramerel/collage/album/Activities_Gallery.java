/*
 * Builds the picker's list in onCreate by walking external storage recursively, then binds it to a
 * grid whose item listener calls onImagePicked. onImagePicked either returns the path at once or
 * decodes the image to screen size and crops it. It then shows a dialog whose Crop button stores
 * the crop and calls returnPicked. pickedPath and cropPreview carry the pick from the tap to that
 * button, so they are set before the dialog appears.
 */
package com.bramerel.collage.album;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.collage.BitmapLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * The app's image picker: a grid of the image files on external storage. A tap returns the
 * file's path in the "path" extra. With the "cropDialog" extra, the tap first shows the crop at
 * the aspect "portLand" asks (1 portrait 3:4, 2 landscape 4:3); "Crop" leaves it in
 * AppSettings.croppedBitmap.
 */
public class Activities_Gallery extends Activity {
	final ArrayList<String> imagePaths = new ArrayList<String>();
	Bitmap cropPreview;
	String pickedPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_gallery);

		collectImages(Environment.getExternalStorageDirectory());
		GridView grid = findViewById(R.id.gvGallery);
		grid.setAdapter(new GalleryAdapter(this, imagePaths));
		grid.setOnItemClickListener(new GalleryItemClickListener(this));
	}

	/** Adds the images under folder, in name order, skipping hidden files and folders. */
	private void collectImages(File folder) {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		// Each folder's entries are sorted before descending, so a folder's images appear at the
		// place its name falls in the order.
		Arrays.sort(files);
		for (File file : files) {
			String name = file.getName().toLowerCase();
			// The name is lowercased first, so the dot test and the extension checks ignore case;
			// for example PHOTO.JPG matches.
			if (name.startsWith(".")) {
				continue;
			}
			if (file.isDirectory()) {
				collectImages(file);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				imagePaths.add(file.getAbsolutePath());
			}
		}
	}

	void onImagePicked(String path) {
		pickedPath = path;
		if (!getIntent().getBooleanExtra("cropDialog", false)) {
			returnPicked();
			return;
		}
		DisplayMetrics screen = getResources().getDisplayMetrics();
		Bitmap image = BitmapLoader.decodeSampled(this, screen.widthPixels, screen.heightPixels,
				true, null, path);
		// If decoding fails, the tap is ignored and the picker stays open.
		if (image == null) {
			return;
		}
		// A "portLand" of 2 asks for 4:3; every other value, including a missing extra, falls back
		// to 3:4.
		cropPreview = cropToAspect(image, getIntent().getIntExtra("portLand", 1) == 2 ? 4f / 3 : 3f / 4);
		ImageView preview = new ImageView(this);
		preview.setAdjustViewBounds(true);
		preview.setImageBitmap(cropPreview);
		new AlertDialog.Builder(this).setView(preview)
				.setPositiveButton("Crop", new CropConfirmClickListener(this))
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	/** The largest centred part of image whose width / height is aspect. */
	static Bitmap cropToAspect(Bitmap image, float aspect) {
		int width = image.getWidth();
		// Example for 3:4 on a 1200x1200 image: height = round(1200 / 0.75) = 1600, which exceeds
		// 1200, so height becomes 1200 and width round(1200 * 0.75) = 900, giving a centred
		// 900x1200 cut that starts at x 150.
		int height = Math.round(width / aspect);
		if (height > image.getHeight()) {
			height = image.getHeight();
			width = Math.round(height * aspect);
		}
		return Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
				(image.getHeight() - height) / 2, width, height);
	}

	void returnPicked() {
		setResult(RESULT_OK, new Intent().putExtra("path", pickedPath));
		finish();
	}
}
