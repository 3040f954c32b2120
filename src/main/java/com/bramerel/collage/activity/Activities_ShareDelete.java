/*
 * Shows one image from the file path passed in the "imgPath" intent extra, with share and delete
 * listeners built around this activity. A banner ad is requested only when the network is up. The
 * banner's pause, resume and destroy follow the activity's own lifecycle, and onDestroy also frees
 * the decoded bitmap.
 */
package com.bramerel.collage.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activities_ShareDelete extends Activity {
	private LinearLayout shareLayout, deleteLayout;
	private ImageView shareImage;
	AlertDialog.Builder alertBuilder;

	private AdView bannerAd;
	private Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activitys_share_delete);

		try {
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				bannerAd = findViewById(R.id.bannerAds);

				AdRequest adRequest = new AdRequest.Builder().addTestDevice(
						"B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(adRequest);
			} else {
				bannerAd = findViewById(R.id.bannerAds);
				// Offline, the banner stays in the layout with zero height so it takes no space;
				// bannerAd is still set, so the lifecycle methods below still reach it.
				bannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		shareImage = findViewById(R.id.ivShare);
		deleteLayout = findViewById(R.id.linearDelete);
		shareLayout = findViewById(R.id.linearShare);

		// Stored in the static AppSettings.imagePath, which Activities_ShareImage reads when
		// AppSettings.shareMode is 1.
		AppSettings.imagePath = getIntent().getStringExtra("imgPath");
		// decodeFile gives null for a file it cannot decode, and setImageBitmap(null) then leaves
		// the view empty.
		bitmap = BitmapFactory.decodeFile(AppSettings.imagePath);
		shareImage.setImageBitmap(bitmap);
		shareImage.invalidate();

		deleteLayout.setOnClickListener(new DeleteClickListener(this));
		shareLayout.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Recycling frees the pixel memory at once; the field is cleared so nothing later touches
		// the recycled bitmap.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();

		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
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
}
