/*
 * Hub screen with four buttons (erase, saved erase, echo, editor) wired to listeners built around
 * this activity, plus a banner shown only when online. takeImageFromAlbum drops the previous
 * picture and opens Activities_Gallery for a result. onActivityResult decodes the returned file,
 * scaled to the screen, into the static editedBitmap, then starts the cropper's MainActivity and
 * closes this screen. Because editedBitmap is public and static, the picture outlives this
 * activity once finish() runs.
 */
package com.bramerel.collage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.BitmapLoader;
import com.bramerel.collage.save.crop.AppSettings;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activities_Slash extends Activity {

	android.app.AlertDialog.Builder alertBuilder;
	private ImageView eraseButton, savedEraseButton, echoButton, editorButton;
	/**
	 * Holds one picture at a time: it is recycled and cleared before a new pick, and replaced when
	 * the result comes back.
	 */
	public static Bitmap editedBitmap;
	private AdView bannerAd;

	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitys_slash);

		try {
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				bannerAd = findViewById(R.id.bannerAds);
				bannerAd.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(
						"B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(adRequest);
			} else {
				bannerAd = findViewById(R.id.bannerAds);
				bannerAd.setVisibility(View.GONE);
				bannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
			
		}

		eraseButton = findViewById(R.id.imgErase);
		savedEraseButton = findViewById(R.id.imgSavedErase);
		echoButton = findViewById(R.id.imgEcho);
		editorButton = findViewById(R.id.imgEditor);

		eraseButton.setOnClickListener(new EraseClickListener(this));
		savedEraseButton.setOnClickListener(new SavedEraseClickListener(this));
		echoButton.setOnClickListener(new EchoClickListener(this));
		editorButton.setOnClickListener(new SlashEditorClickListener(this));
	}

	/**
	 * Its View parameter matches the signature Android requires for handlers named in a layout's
	 * onClick attribute.
	 */
	public void takeImageFromAlbum(View v) {

		if (editedBitmap != null) {
			editedBitmap.recycle();
			editedBitmap = null;
		}
		
		Intent intent = new Intent(this, Activities_Gallery.class);
		intent.setType("image/*");
		// Request code 100 must match the check in onActivityResult, or the result is ignored.
		startActivityForResult(intent, 100);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The gallery must return the chosen file's path in the "path" extra.
		if ((resultCode == RESULT_OK) && (requestCode == 100)
				&& (data != null)) {
			try {
				String path = data.getStringExtra("path");
				BitmapFactory.Options opts = new BitmapFactory.Options();
				// With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
				// allocates no pixels.
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, opts);
				int width = AppSettings.screenWidth;
				int height = AppSettings.screenHeight;
				// Large images are loaded at half the screen size
				if (opts.outWidth <= 1000) {
					if (opts.outHeight > 1000) {
						width = AppSettings.screenWidth / 2;
						height = AppSettings.screenHeight / 2;
					}
				} else {
					width = AppSettings.screenWidth / 2;
					height = AppSettings.screenHeight / 2;
				}
				editedBitmap = BitmapLoader.decodeSampled(this, width, height, true, null, path);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}

	}


	@Override
	public void onPause() {
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}
}
