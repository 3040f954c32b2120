/*
 * Shows a fullscreen grid of thirteen SMS category labels, with a banner ad at the top. The banner
 * loads only when AppSettings reports a network and otherwise collapses to zero height.
 * CategoryListAdapter renders the labels and CategoryItemClickListener handles taps.
 */
package com.bramerel.collage.status;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activity_Main_Categorys extends Activity {

	GridView gridView;
	/**
	 * Label order matches the index order of the tables in Activity_Main_Copy_Share.loadMessages,
	 * so index 4 is Kiss Sms and reads table kiss.
	 */
	String[] categories = { "Anniversary Sms", "ASCII Love Sms", "Break Up Sms",
			"Flirt Sms", "Kiss Sms", "Love Quotes", "Love Sms",
			"Love Sms Hindi", "Miss U Sms", "Romantic Sms", "Rose Day Sms",
			"Sad Sms", "Valentine Sms" };

	private AdView bannerAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cat_image_adapter);
		if (!AppSettings.isNetworkAvailable(this)) {
			bannerAd = findViewById(R.id.bannerAds);
			bannerAd.getLayoutParams().height = 0;

		} else {
			bannerAd = findViewById(R.id.bannerAds);
			bannerAd.bringToFront();
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			bannerAd.loadAd(adRequest);
		}
		gridView = findViewById(R.id.gvCatagoryImage);
		gridView.setAdapter(new CategoryListAdapter(this, this, categories));
		gridView.setOnItemClickListener(new CategoryItemClickListener(this));
	}

}
