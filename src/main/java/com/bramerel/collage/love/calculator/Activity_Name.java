/*
 * Collects the two partners' names before a match is calculated, and sets its title from the match
 * that the menu chose through AppSettings.selectedMatch. Both name fields are prefilled from
 * AppSettings.maleName and AppSettings.femaleName in every branch, so only the title differs. The
 * calculate image hands off to NameNextClickListener, and saveNameValue stores a name score in the
 * shared score preferences under PrefKeys.nameMatchKey.
 */
package com.bramerel.collage.love.calculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activity_Name extends Activity {

	/**
	 * Package-private so listener classes in this package can read the typed names.
	 */
	EditText maleNameField;
	EditText femaleNameField;
	private ImageView calculateImage;
	private TextView appTitleText;
	private AdView bannerAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_activity_name);
		
		// Ad setup errors are swallowed so the name fields are still wired; bannerAdView may stay
		// null, which the lifecycle methods check.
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

		maleNameField = this.findViewById(R.id.editTextMaleName);
		femaleNameField = this.findViewById(R.id.editTextFemaleName);

		calculateImage = this.findViewById(R.id.imgCalculate);
		appTitleText = this.findViewById(R.id.txtAppName);

		// The value comes from Activity_Menu.openNameScreen; 2 and any other value not matched
		// here fall through to Matching Name.
		if(AppSettings.selectedMatch == 1)
		{
			appTitleText.setText("Matching Date");	
			maleNameField.setText(AppSettings.maleName);
			femaleNameField.setText(AppSettings.femaleName);
		}
		else if(AppSettings.selectedMatch == 3)
		{
			appTitleText.setText("Matching Photo");
			maleNameField.setText(AppSettings.maleName);
			femaleNameField.setText(AppSettings.femaleName);
		}
		else if(AppSettings.selectedMatch == 4)
		{
			appTitleText.setText("Matching Thumb");
			maleNameField.setText(AppSettings.maleName);
			femaleNameField.setText(AppSettings.femaleName);
		}else if(AppSettings.selectedMatch == 5)
		{
			appTitleText.setText("Matching Number");
			maleNameField.setText(AppSettings.maleName);
			femaleNameField.setText(AppSettings.femaleName);
		}
		else
		{
			appTitleText.setText("Matching Name");
			maleNameField.setText(AppSettings.maleName);
			femaleNameField.setText(AppSettings.femaleName);
		}

		calculateImage.setOnClickListener(new NameNextClickListener(this));
	}

	final void saveNameValue(float score) {
		// apply() saves in the background and replaces any earlier name score in the same
		// preferences file that the other match screens use.
		SharedPreferences settings = getSharedPreferences(PrefKeys.scorePrefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putFloat(PrefKeys.nameMatchKey, score);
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
