/*
 * Shows the image to be shared and wires three buttons to share and more-apps listeners built
 * around this activity. The file comes from static AppSettings state: shareMode 1 takes imagePath
 * as set by an earlier screen, and any other value builds a path from savedImageName under the
 * app's saved folder. The image is displayed through the shared ImageLoader, which loads it off
 * the main thread, and is also decoded in full into the bitmap field. A banner ad and a WebView
 * page "sharegrid.html" appear only when the network is up.
 */
package com.bramerel.collage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activities_ShareImage extends Activity {
	public static String shareTag = "yogi";
	private DisplayImageOptions displayOptions;
	File imageFile;
	private Bitmap bitmap;
	private String pendingText = " ";
	private ImageLoader imageLoader;
	private ImageView shareImageView;
	private LinearLayout whatsappLayout, shareAllLayout, moreAppsLayout;
	private AdView bannerAd;
	private WebView adsWebView;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_image);

		shareImageView = findViewById(R.id.ivShareImage);

		// Offline, the banner keeps its place in the layout but with zero height; the field is set
		// either way, so the lifecycle methods can pause, resume and destroy it.
		if (AppSettings.isNetworkAvailable(getApplicationContext())) {
			bannerAd = findViewById(R.id.bannerAds);

			AdRequest adRequest = new AdRequest.Builder().addTestDevice(
					"B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			bannerAd.loadAd(adRequest);
		} else {
			bannerAd = findViewById(R.id.bannerAds);
			bannerAd.getLayoutParams().height = 0;
		}

		try {
			adsWebView = findViewById(R.id.adsWebView);
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				adsWebView.getSettings().setJavaScriptEnabled(true);
				adsWebView.getSettings().setLoadWithOverviewMode(true);
				adsWebView.getSettings().setUseWideViewPort(true);
				adsWebView.getSettings().setDomStorageEnabled(true);
				adsWebView.loadUrl(AppSettings.adsBaseUrl + "sharegrid.html");
				adsWebView.setBackgroundColor(0x00000000);
				adsWebView.setVisibility(View.VISIBLE);
			} else {
				adsWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}

		// getInstance returns the singleton that Views_Apps configures in Application.onCreate,
		// which runs before any activity, so displayImage can be called here.
		imageLoader = ImageLoader.getInstance();
		// These options give this view a loader drawable while loading, and the platform gallery
		// icon when loading fails or the URI is empty.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loaders)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

		whatsappLayout = findViewById(R.id.linearShareWhatsapp);
		shareAllLayout = findViewById(R.id.linearShareAll);
		moreAppsLayout = findViewById(R.id.linearShareMoreApps);

		// Activities_ShareDelete is one place that sets AppSettings.imagePath, taken from its
		// "imgPath" extra.
		if (AppSettings.shareMode == 1) {
			imageFile = new File(AppSettings.imagePath);
			imageLoader.displayImage(("file://" + imageFile), shareImageView, displayOptions);
			bitmap = BitmapFactory.decodeFile(AppSettings.imagePath);
		} else {
			// Example: savedImageName "img1" gives <external
			// storage>/DCIM/<app_name>/saved/img1.png, where every save writes.
			imageFile = new File(Environment.getExternalStorageDirectory()
					.toString()
					+ "/DCIM"
					+ "/"
					+ getApplicationContext().getResources().getString(
							R.string.app_name)
					+ "/"
					+ "saved"
					+ "/"
					+ AppSettings.savedImageName + ".png");

			imageLoader.displayImage(("file://" + imageFile), shareImageView, displayOptions);
			// The same path is rebuilt here rather than taken from imageFile, so both expressions
			// must stay in step if the folder layout changes.
			bitmap = BitmapFactory.decodeFile(Environment
					.getExternalStorageDirectory().toString()
					+ "/DCIM"
					+ "/"
					+ getApplicationContext().getResources().getString(
							R.string.app_name)
					+ "/"
					+ "saved"
					+ "/"
					+ AppSettings.savedImageName + ".png");
		}

		whatsappLayout.setOnClickListener(new WhatsappShareClickListener(this));
		shareAllLayout.setOnClickListener(new ShareAllClickListener(this));
		moreAppsLayout.setOnClickListener(new OpenPlayStoreListener(this));
	}

	@Override
	protected void onDestroy() {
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
