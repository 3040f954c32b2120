/*
 * Start screen that first stores app-wide values in the static AppSettings: the app name as the
 * save folder name, and the display size and screen density that later screens use for scaling.
 * When online it hides the title text and requests a banner; offline it shows the title and
 * collapses the banner. An interstitial ad is created and begins loading at once, and a WebView
 * shows "startgrid.html" when online. checkStoragePermission asks for write-storage access on
 * Android 6.0 and later, and a denial leads to an explanatory dialog; Back either opens
 * Activities_Exit as a fresh task or asks for confirmation.
 */
package com.bramerel.collage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activities_Splash0 extends Activity {
	private ImageView startButton, rateButton, creationButton;
	private AdView bannerAd;
	private InterstitialAd interstitialAd;
	private WebView adsWebView;

	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash_screen0);

		AppSettings.saveFolderName = getResources().getString(R.string.app_name);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		// Activities_Slash sizes picked images from these two values.
		AppSettings.screenWidth = size.x;
		AppSettings.screenHeight = size.y;

		// Density is the screen's dpi over 160, so a 480 dpi screen gives 3.0.
		AppSettings.density = getResources().getDisplayMetrics().density;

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

		// The ad object, its listener and the first load are set up here, before any button
		// listener can call showInterstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));

		interstitialAd.setAdListener(new SplashInterstitialListener(this));
		loadInterstitial();

		try {
			adsWebView = findViewById(R.id.adsWebView);
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				adsWebView.setLayoutParams(adsWebView.getLayoutParams());
				adsWebView.getSettings().setJavaScriptEnabled(true);
				adsWebView.getSettings().setLoadWithOverviewMode(true);
				adsWebView.getSettings().setUseWideViewPort(true);
				adsWebView.getSettings().setDomStorageEnabled(true);
				adsWebView.loadUrl(AppSettings.adsBaseUrl + "startgrid.html");
				adsWebView.setBackgroundColor(0x00000000);
				adsWebView.setVisibility(View.VISIBLE);
			} else {
				adsWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}

		startButton = findViewById(R.id.imgStart);
		rateButton = findViewById(R.id.imgRateus);
		creationButton = findViewById(R.id.imgCreation);

		startButton.setOnClickListener(new StartClickListener(this));
		rateButton.setOnClickListener(new RateUsClickListener(this));
		creationButton.setOnClickListener(new CreationClickListener(this));
	}

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked, since a single permission is requested, and
		// requestCode is not checked; an empty array, as when the request is interrupted, shows no
		// dialog.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	private void showPermissionDialog() {

		final Dialog permissionDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		permissionDialog.setContentView(R.layout.dialog_permission);
		// A transparent window background lets the layout's own shape show instead of the theme's
		// black.
		permissionDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// Touching outside does not close the dialog, so the user has to pick one of its two
		// buttons.
		permissionDialog.setCanceledOnTouchOutside(false);

		Button laterButton = permissionDialog
				.findViewById(R.id.buttonLater);
		Button allowButton = permissionDialog
				.findViewById(R.id.buttonDoes);

		laterButton.setOnClickListener(new PermissionLaterClickListener(this,
				permissionDialog));
		allowButton.setOnClickListener(new PermissionAllowClickListener(this,
				permissionDialog));

		permissionDialog.show();
	}

	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
						1);
				return false;
			}
		}
		return true;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		try {
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				Intent exitIntent = new Intent(this, Activities_Exit.class);
				// NEW_TASK with CLEAR_TASK empties the current task before the exit screen starts,
				// so Back from there does not return here.
				exitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(exitIntent);
				finish();
			} else {
				android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(this);
				alertBuilder.setMessage("Are you sure want to Exit ?");
				// Cancelable, so Back closes the dialog without calling either button's listener.
				alertBuilder.setCancelable(true);
				alertBuilder.setPositiveButton("Yes", new ExitYesClickListener(this));
				alertBuilder.setNegativeButton("No", new ExitNoClickListener(this));
				alertBuilder.create().show();
			}
		} catch (Exception e) {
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

	/**
	 * Shows the ad only when one is ready; otherwise it starts a load so a later call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// Skipping when an ad is already loaded keeps a ready ad from being replaced by a new
		// request.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

}
