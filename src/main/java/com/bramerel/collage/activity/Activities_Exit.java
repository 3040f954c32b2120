/*
 * Shows the exit screen. Two image buttons get listeners built around this activity. When the
 * network is up, a WebView loads the page "exitgrid.html" under AppSettings.adsBaseUrl with
 * JavaScript and DOM storage on; otherwise the WebView is hidden.
 */
package com.bramerel.collage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activities_Exit extends Activity {
	public static String tag = "htka";
	ImageView exitButton, backButton;
	private int screenWidth;
	private WebView adsWebView;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitys_exit);

		exitButton = findViewById(R.id.editAds2);
		backButton = findViewById(R.id.editAds3);

		exitButton.setOnClickListener(new ExitLeaveClickListener(this));
		backButton.setOnClickListener(new ExitBackClickListener(this));

		// Any exception here, such as one from a missing view, is swallowed, so the screen still
		// shows with just its two buttons.
		try {
			adsWebView = findViewById(R.id.adsWebView);
			screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				adsWebView.setLayoutParams(adsWebView.getLayoutParams());
				adsWebView.getSettings().setJavaScriptEnabled(true);
				adsWebView.getSettings().setLoadWithOverviewMode(true);
				adsWebView.getSettings().setUseWideViewPort(true);
				adsWebView.getSettings().setDomStorageEnabled(true);
				adsWebView.loadUrl(AppSettings.adsBaseUrl + "exitgrid.html");
				// 0x00000000 is ARGB with alpha zero, so the page draws over the layout's own
				// background instead of a white box.
				adsWebView.setBackgroundColor(0x00000000);
				adsWebView.setVisibility(View.VISIBLE);
			} else {
				adsWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
	}
}
