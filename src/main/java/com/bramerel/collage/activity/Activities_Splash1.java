/*
 * Menu screen of twelve image buttons, each wired to its own listener built around this activity.
 * When online, the title text is hidden and a banner is requested; offline, the title shows and
 * the banner is hidden and collapsed. The banner is paused, resumed and destroyed along with the
 * activity.
 */
package com.bramerel.collage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activities_Splash1 extends Activity {
	private ImageView cardsButton, locateButton, ringButton, frameButton,
			collageButton, liveWallpaperButton, blenderButton,
			calculatorButton, editorButton,quotesButton, cakeButton, moreAppsButton;
	private AdView bannerAd;

	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen1);

		// findViewById returns null for a missing view; the NullPointerException that follows is
		// caught here, and if bannerAd was never set, the null checks in the lifecycle methods
		// skip it.
		try {
			TextView titleText = findViewById(R.id.txtAppName);
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				bannerAd = findViewById(R.id.bannerAds);
				titleText.setVisibility(View.GONE);
				bannerAd.setVisibility(View.VISIBLE);

				AdRequest adRequest = new AdRequest.Builder().addTestDevice(
						"B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(adRequest);
			} else {
				bannerAd = findViewById(R.id.bannerAds);
				titleText.setVisibility(View.VISIBLE);
				bannerAd.setVisibility(View.GONE);
				bannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception e) {

		}

		// quotesButton is looked up tenth but wired last; the order of wiring does not matter,
		// since each listener is set on its own view.
		cardsButton = findViewById(R.id.imgCards);
		locateButton = findViewById(R.id.imgLocate);
		ringButton = findViewById(R.id.imgRing);
		frameButton = findViewById(R.id.imgFrame);
		collageButton = findViewById(R.id.imgCollage);
		liveWallpaperButton = findViewById(R.id.imgLiveWallpaper);
		blenderButton = findViewById(R.id.imgBlender);
		calculatorButton = findViewById(R.id.imgCalculator);
		editorButton = findViewById(R.id.imgEditor);
		quotesButton = findViewById(R.id.imgQuotes);
		cakeButton = findViewById(R.id.imgCake);
		moreAppsButton = findViewById(R.id.imgMoreApps);

		cardsButton.setOnClickListener(new CardsClickListener(this));
		locateButton.setOnClickListener(new LocateClickListener(this));
		ringButton.setOnClickListener(new RingClickListener(this));
		frameButton.setOnClickListener(new FrameClickListener(this));
		collageButton.setOnClickListener(new CollageClickListener(this));
		liveWallpaperButton.setOnClickListener(new LiveWallpaperClickListener(this));
		blenderButton.setOnClickListener(new BlenderClickListener(this));
		calculatorButton.setOnClickListener(new CalculatorClickListener(this));
		editorButton.setOnClickListener(new EditorClickListener(this));
		cakeButton.setOnClickListener(new CakeClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
		quotesButton.setOnClickListener(new QuotesClickListener(this));
	}

	/**
	 * The ad is paused before super.onPause and resumed after super.onResume, mirroring the
	 * activity's own state.
	 */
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
