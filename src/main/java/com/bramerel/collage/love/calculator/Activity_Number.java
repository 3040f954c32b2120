/*
 * Runs the number match step: it shows both partners' names from AppSettings, sets up two number
 * pickers and hands the calculate image to NumberResultClickListener. saveNumberValue writes the
 * score into the shared score preferences. The banner ad follows the same network-dependent setup
 * and lifecycle as the other match screens.
 */
package com.bramerel.collage.love.calculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activity_Number extends Activity {
	
	/**
	 * Package-private and null until onCreate assigns them, so listener classes in this package
	 * can read the picked values.
	 */
	NumberPicker numberPicker1 = null;
	NumberPicker numberPicker2 = null;
	private ImageView calculateImage;
	private TextView maleText;
	private TextView femaleText;
	/**
	 * Joined with Activity_Photo.desireTag to build Activity_Menu.loveKeyPrefix.
	 */
	public static String swiftTag = "swift";
	private AdView bannerAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_activity_number);
		
		// Errors in ad setup are swallowed so the names and pickers are still set up.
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
         
        maleText = findViewById(R.id.txtMale);
        femaleText = findViewById(R.id.txtFemale);
        maleText.setText(AppSettings.maleName);
        femaleText.setText(AppSettings.femaleName);
        
        numberPicker1 = findViewById(R.id.NBP_Number_1);
        numberPicker2 = findViewById(R.id.NBP_Number_2);
        
        // Each picker allows only the values 0 through 9, a single digit.
        numberPicker1.setMaxValue(9);
        numberPicker1.setMinValue(0);	
        
        numberPicker2.setMaxValue(9);
        numberPicker2.setMinValue(0);
        
        calculateImage = findViewById(R.id.imgCalculate);
        calculateImage.setOnClickListener(new NumberResultClickListener(this));
	}
	
	/**
	 * Stores the number match score.
	 * @param score
	 */
	final void saveNumberValue(float score) {
		SharedPreferences settings = getSharedPreferences(PrefKeys.scorePrefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Uses the literal key "NUMBER_MATCH" in the shared score file; apply() replaces any
		// earlier value in the background.
		editor.putFloat("NUMBER_MATCH", score);
		editor.apply();
	}
	
	public void onPause(){  
		// The null check covers an ad setup that failed before the view was assigned.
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
