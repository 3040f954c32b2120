/*
 * Runs a two-pad thumb scan. onCreate sets up the banner, the two names from AppSettings and one
 * scan animation per pad, then attaches the touch and calculate listeners. Both animations report
 * to this activity, which tells them apart by reference. At start a random finger image is put on
 * the pad, with the second pad always differing from the first; at end the pad is hidden and
 * marked done. The done flags gate matchClickEvent, and saveThumbScore stores a result under the
 * thumb key in the SCORE preferences.
 */
package com.bramerel.collage.love.calculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activity_Thumb extends Activity implements Animation.AnimationListener {
	/**
	 * Two separate instances of the same animation resource, so the shared listener can identify
	 * the pad by comparing references.
	 */
	Animation scanAnimation1, scanAnimation2;
	/**
	 * Resource id of the image shown on pad 1, kept so pad 2 can pick a different one.
	 */
	int currentFingerImage = 0;
	ImageView scanBg1, scanBg2, scanBar1, scanBar2;
	/**
	 * scanStarted gates both animation callbacks: while it is false, starting or ending a scan
	 * changes nothing.
	 */
	boolean scanStarted = false, scan1Finished = false, scan2Finished = false;
	boolean thumb1Done, thumb2Done;
	private ImageView scanImage1,scanImage2,calculateButton;
	private AdView adView;
	private TextView maleLabel,femaleLabel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.love_activity_thumb);

		// show the banner only when the network is available
		try {
			if(AppSettings.isNetworkAvailable(getApplicationContext()))
			{
				adView = findViewById(R.id.bannerAds);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}
			else
			{
				adView = findViewById(R.id.bannerAds);
				adView.setVisibility(View.GONE);
				adView.getLayoutParams().height=0;
			}
		}
		catch(Exception e)
		{
		}

		maleLabel=findViewById(R.id.txtMale);
		femaleLabel=findViewById(R.id.txtFemale);

		maleLabel.setText(AppSettings.maleName);
		femaleLabel.setText(AppSettings.femaleName);

		scanBg1 = findViewById(R.id.scan_bg1);
		scanBg2 = findViewById(R.id.scan_bg2);

		scanImage1 = findViewById(R.id.scan_image1);
		scanImage2 = findViewById(R.id.scan_image2);

		scanBar1 = findViewById(R.id.scan_bar1);
		scanBar2 = findViewById(R.id.scan_bar2);

		// Load the animation
		scanAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.thumb_bar_animation);
		scanAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.thumb_bar_animation);

		//set the animation listener
		scanAnimation1.setAnimationListener(this);
		scanAnimation2.setAnimationListener(this);

		
		scanBg1.setOnTouchListener(new ScanPad1TouchListener(this));

		scanBg2.setOnTouchListener(new ScanPad2TouchListener(this));
		calculateButton = findViewById(R.id.imgCalculate);
		calculateButton.setOnClickListener(new ThumbCalculateClickListener(this));
	}

	/**
	 * Index 0-4 maps to finger 2-6 and index 6 to finger 7; indices 5 and 7 match no case and keep
	 * btn_finger_1, so finger 1 comes up 2 times in 8 and each other image 1 time in 8.
	 */
	int randomFingerImage() {
		int image = R.drawable.btn_finger_1;

		// random number from 0-7
		int index = (int) Math.floor(Math.random() * 8);

		switch (index) {
		case 0:
			image = R.drawable.btn_finger_2;
			break;
		case 1:
			image = R.drawable.btn_finger_3;
			break;
		case 2:
			image = R.drawable.btn_finger_4;
			break;
		case 3:
			image = R.drawable.btn_finger_5;
			break;
		case 4:
			image = R.drawable.btn_finger_6;
			break;
		case 6:
			image = R.drawable.btn_finger_7;
			break;
		}

		return image;
	}

	public void share(View view) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		if (animation == scanAnimation1 && scanStarted == true) {
			// Pad 1's pick is kept in currentFingerImage for the comparison made when pad 2
			// starts.
			currentFingerImage = randomFingerImage();
			scanImage1.setImageResource(currentFingerImage);
			scanImage1.setScaleType(ImageView.ScaleType.FIT_CENTER);
		} else if (animation == scanAnimation2 && scanStarted == true) {
			int nextFinger = randomFingerImage();
			// Draws again until the pick differs from pad 1's image, so the two pads never show
			// the same finger.
			while (nextFinger == currentFingerImage)
				nextFinger = randomFingerImage();

			scanImage2.setScaleType(ImageView.ScaleType.FIT_CENTER);
			scanImage2.setImageResource(nextFinger);
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Hiding the bar and the pad background ends the visible scan; the two flags record that
		// this pad is finished.
		if (animation == scanAnimation1 && scanStarted == true) {
			scanBar1.setVisibility(View.INVISIBLE);
			scanBg1.setVisibility(View.INVISIBLE);
			scan1Finished = true;
			thumb1Done = true;
		} else if (animation == scanAnimation2 && scanStarted == true) {
			scanBar2.setVisibility(View.INVISIBLE);
			scanBg2.setVisibility(View.INVISIBLE);
			scan2Finished = true;
			thumb2Done = true;
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	public void matchClickEvent(View v) {
		// The toast shows if either thumb is still missing; with both done, this method does
		// nothing more.
		if (!thumb1Done || !thumb2Done)
			Toast.makeText(this, "Thumbs are empty", Toast.LENGTH_LONG).show();

	}
	
	final void saveThumbScore(float score) {
		// apply writes in the background, to the same file Activity_Score reads.
		SharedPreferences scorePrefs = Activity_Thumb.this.getSharedPreferences(PrefKeys.scorePrefsName, Context.MODE_PRIVATE);
		scorePrefs.edit().putFloat(PrefKeys.thumbMatchKey, score).apply();
		
	}

	/** Called when leaving the activity */
	@Override
	public void onPause() {
		// The banner is paused before the superclass call and, in onResume, resumed after it; the
		// null check covers an ad setup in onCreate that threw.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}
