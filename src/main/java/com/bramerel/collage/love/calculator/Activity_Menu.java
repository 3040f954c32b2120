/*
 * Acts as the hub of the love calculator: five match images, a score image and a reset image each
 * get their own listener object holding this activity. The score image shows its unlocked look
 * when the default shared preferences hold 1 under the key "1", a flag that onRewarded writes once
 * a rewarded video pays out. A rewarded video ad is created with this activity as its listener and
 * preloaded in onCreate. A banner ad replaces the app title when the network is up, and
 * openNameScreen records the chosen match before starting Activity_Name.
 */
package com.bramerel.collage.love.calculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activity_Menu extends Activity implements RewardedVideoAdListener{

	private ImageView matchDateImage;
	private ImageView matchNameImage; 
	private ImageView matchPhotoImage; 
	private ImageView matchThumbImage; 
	private ImageView matchNumberImage; 
	
	private ImageView scoreImage;
	private ImageView resetImage;

	SharedPreferences preferences;
	private AdView bannerAdView;
	AlertDialog.Builder resetDialogBuilder;
	RewardedVideoAd rewardedVideoAd;
	
	/**
	 * Evaluates to "swiftdesire", since reading each static field first initializes the class that
	 * declares it.
	 */
	public static String loveKeyPrefix = Activity_Number.swiftTag + Activity_Photo.desireTag;
	int unlockIndex = 1; // preference key of the unlocked score button

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_activity_menu);
		preferences = PreferenceManager.getDefaultSharedPreferences(Activity_Menu.this);
		

		// A failure creating or loading the rewarded ad is swallowed so the menu stays usable;
		// onDestroy checks rewardedVideoAd for null.
		try {
			rewardedVideoAd =
					MobileAds.getRewardedVideoAdInstance(this);
			rewardedVideoAd.setRewardedVideoAdListener(this);
			loadRewardedAd();

		}
		catch(Exception e)
		{

		}
		
		matchDateImage = this.findViewById(R.id.imgMatchDate);
		matchNameImage = this.findViewById(R.id.imgMatchName);
		matchPhotoImage = this.findViewById(R.id.imgMatchPhoto);
		matchThumbImage = this.findViewById(R.id.imgMatchThumb);
		matchNumberImage = this.findViewById(R.id.imgMatchNumber);
		scoreImage = this.findViewById(R.id.imgScore);
		resetImage = this.findViewById(R.id.imgReset);
		
		// A missing key reads as 0, so the score image keeps its layout look until a reward has
		// been earned.
		if(preferences.getInt(""+unlockIndex, 0) == 1)
			scoreImage.setImageResource(R.drawable.btn_score);
		
		try
		{
		if(AppSettings.isNetworkAvailable(getApplicationContext()))
		{
			// Online, the title is hidden and the banner is shown; offline it is the reverse, and
			// the banner's height is also set to zero.
			TextView appName = findViewById(R.id.txtAppName);
			
			bannerAdView = findViewById(R.id.bannerAds);
			appName.setVisibility(View.GONE);
			bannerAdView.setVisibility(View.VISIBLE);

			AdRequest bannerRequest = new AdRequest.Builder()
	        .addTestDevice("YOUR_TEST_DEVICE_ID")    
	        .tagForChildDirectedTreatment(true)
	        .build();

			bannerAdView.loadAd(bannerRequest);
		}
		else
		{
			TextView appName = findViewById(R.id.txtAppName);

			bannerAdView = findViewById(R.id.bannerAds);
			appName.setVisibility(View.VISIBLE);
			bannerAdView.setVisibility(View.GONE);
			bannerAdView.getLayoutParams().height = 0;
		}
		}
		catch(Exception ex)
		{

		}

		matchDateImage.setOnClickListener(new MenuButton1ClickListener(this));
		matchNameImage.setOnClickListener(new MenuButton2ClickListener(this));
		matchPhotoImage.setOnClickListener(new MenuButton3ClickListener(this));
		matchThumbImage.setOnClickListener(new MenuButton4ClickListener(this));
		matchNumberImage.setOnClickListener(new MenuButton5ClickListener(this));
		
		scoreImage.setOnClickListener(new ScoreButtonClickListener(this));
		resetImage.setOnClickListener(new ResetScoreClickListener(this));
		
	}

	protected void openNameScreen(int select) {
		Intent intent = new Intent(Activity_Menu.this, Activity_Name.class);
		
		// Set before startActivity because Activity_Name reads this static in its onCreate: 1
		// gives Matching Date, 3 Photo, 4 Thumb, 5 Number, and any other value Matching Name.
		AppSettings.selectedMatch = select;

		startActivity(intent);
	}

	public void onPause(){  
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
		// The rewarded ad is released with this activity as context, after the banner and before
		// the superclass teardown.
		if(rewardedVideoAd != null)
			rewardedVideoAd.destroy(this);
		super.onDestroy();  
	}

	@Override
	public void onRewarded(RewardItem arg0) {
		// Unlocks the score image at once and persists the flag with commit(), which writes
		// synchronously, so the unlock is stored before this method returns.
		scoreImage.setImageResource(R.drawable.btn_score);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(""+unlockIndex, 1); //save 1
		editor.commit();
	}

	@Override
	public void onRewardedVideoAdClosed() {
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int arg0) {
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdLoaded() {
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	final void loadRewardedAd() {
		// A new video is requested only when none is loaded, so repeated calls do not replace a
		// ready ad.
		if (!rewardedVideoAd.isLoaded()) {
			rewardedVideoAd.loadAd(getString(R.string.video_ad_unit_id),
					new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	final void showRewardedAd() {
		// Does nothing if no video has loaded yet.
		if (rewardedVideoAd.isLoaded()) {
			rewardedVideoAd.show();
		}
	}
	
	public void showUnlockDialog(Activity context)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Yes passes this menu to InterstitialClickListener and no goes to EmptyClickListener;
		// because the dialog is cancelable, the back key can also close it.
		builder.setMessage(R.string.UnlockAlert)
		.setCancelable(true)
		.setPositiveButton(context.getString(android.R.string.yes), new InterstitialClickListener(this))
		.setNegativeButton(context.getString(android.R.string.no), new EmptyClickListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}
}
