/*
 * Runs the birth-date step of the matching flow. On create it shows and loads a banner ad when the
 * network is up and collapses it otherwise, then gives the two birth images and the calculate
 * image listener objects that hold this activity. birthDateMale and birthDateFeMale each open a
 * date dialog whose result goes to a separate set-listener. saveDateValue keeps the score in the
 * shared score preferences, and the ad view is paused, resumed and destroyed along with the
 * activity.
 */
package com.bramerel.collage.love.calculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import java.util.Calendar;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Lets each partner pick a birth date. The calculate image hands off to
 * CalculateClickListener.
 */
public class Activity_Date extends Activity {
	
	private ImageView calculateImage;

	/**
	 * Package-private, like the chosen flags, so the listener classes in this package can reach
	 * it.
	 */
	TextView womenBirthText;
	private ImageView womenBirthImage;
	boolean femaleDateChosen;
	
	TextView maleBirthText;
	private ImageView maleBirthImage;
	boolean maleDateChosen;
	
	private AdView bannerAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_activity_date);

		// Any exception while setting up the ad is swallowed, so the date images are still wired;
		// bannerAdView may be left null, which the lifecycle methods check.
		try
		{
		if(AppSettings.isNetworkAvailable(getApplicationContext()))
		{
			bannerAdView = findViewById(R.id.bannerAds);
			bannerAdView.setVisibility(View.VISIBLE);

			AdRequest bannerRequest = new AdRequest.Builder()
	        .addTestDevice("YOUR_TEST_DEVICE_ID")    
	        .tagForChildDirectedTreatment(true)
	        .build();

			bannerAdView.loadAd(bannerRequest);
		}
		else
		{
			bannerAdView = findViewById(R.id.bannerAds);
			bannerAdView.setVisibility(View.GONE);
			bannerAdView.getLayoutParams().height = 0;
		}
		}
		catch(Exception ex)
		{

		}

		womenBirthImage= findViewById(R.id.imgWomenBirth);
		maleBirthImage = findViewById(R.id.imgMaleBirth);
		womenBirthText = findViewById(R.id.txtBirthWomen);
		maleBirthText = findViewById(R.id.txtBirthMale);
		
		womenBirthImage.setOnClickListener(new FemaleDateClickListener(this));
		
		maleBirthImage.setOnClickListener(new MaleDateClickListener(this));
		calculateImage = this.findViewById(R.id.imgCalculate);
		calculateImage.setOnClickListener(new CalculateClickListener(this));
	}

	/**
	 * a date chooser dialog for male
	 */
	public void birthDateMale(View v) {

		// The dialog opens on today's date; Calendar.MONTH is zero-based, the same base
		// DatePickerDialog expects, so it is passed unchanged.
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		// The picked date goes to MaleDateSetListener, not back to this method, which returns as
		// soon as the dialog is shown.
		DatePickerDialog dialog = new DatePickerDialog(Activity_Date.this, new MaleDateSetListener(this), year, month, day);

		dialog.show();
	}

	/**
	 * a date chooser dialog for female
	 */
	public void birthDateFeMale(View v) {

		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		// Same as the male picker, except the picked date goes to FemaleDateSetListener.
		DatePickerDialog dialog = new DatePickerDialog(Activity_Date.this, new FemaleDateSetListener(this), year, month, day);
		dialog.show();
	}
	


	/**
	 * Stores the date match score.
	 * @param score
	 */
	final void saveDateValue(float score) {
		// apply() writes in the background, so the UI thread does not wait on disk. It overwrites
		// the previous date score.
		SharedPreferences settings = getSharedPreferences(PrefKeys.scorePrefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putFloat(PrefKeys.dateMatchKey, score);
		editor.apply();
	}

	public void onPause(){  
		// The ad is paused before the superclass call, and the null check covers an ad setup that
		// failed before the view was assigned.
		if(bannerAdView != null)
			bannerAdView.pause();
		super.onPause();  
	}  

	public void onResume(){  
		super.onResume();
		if(bannerAdView != null)
			bannerAdView.resume(); 
	} 

	public void onDestroy() {       
		if(bannerAdView != null)
			bannerAdView.destroy();
		super.onDestroy();  
	}

}
