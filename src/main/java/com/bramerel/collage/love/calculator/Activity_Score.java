/*
 * Shows each saved test score and their average. onCreate first shows or hides the banner
 * depending on the network, then reads the five scores from the SCORE preferences, where
 * saveThumbScore and similar methods store them. It averages the scores that are not 0 and fills
 * the six text views. The lifecycle overrides then pause, resume and destroy the banner.
 */
package com.bramerel.collage.love.calculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activity_Score extends Activity {

	private TextView nameView,dateView,photoView,thumbView,numberView,resultView;
	private float nameScore,dateScore,photoScore,thumbScore,numberScore;
	private int finalScore;
	private AdView adView;
	int count,nonZeroCount=0,numberCount=1,score=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_activity_score);

		// show the banner only when the network is available
		try {
			// Any exception in the ad setup is caught and ignored below, so the screen still
			// opens; adView can then be null, which the lifecycle methods check for.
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

		final SharedPreferences preferences = this.getSharedPreferences(PrefKeys.scorePrefsName, Context.MODE_PRIVATE);
		nameScore=preferences.getFloat(PrefKeys.nameMatchKey,0);
		dateScore=preferences.getFloat(PrefKeys.dateMatchKey,0);
		thumbScore=preferences.getFloat(PrefKeys.thumbMatchKey,0);
		photoScore=preferences.getFloat(PrefKeys.photoMatchKey, 0);
		// The number score uses the literal key NUMBER_MATCH, which PrefKeys does not define;
		// ResetConfirmClickListener clears the same literal.
		numberScore=preferences.getFloat("NUMBER_MATCH",0);

		// A score of 0 counts as a test not taken, so nonZeroCount counts only the name, photo,
		// date and thumb scores that are not 0.
		if(nameScore!=0)
		{
			nonZeroCount=1;
		}
		if(photoScore!=0)
		{
			nonZeroCount=nonZeroCount+1;
		}
		if(dateScore!=0)
		{
			nonZeroCount=nonZeroCount+1;
		}
		if(thumbScore!=0)
		{
			nonZeroCount=nonZeroCount+1;
		}
		// numberCount starts at 1 and drops to 0 when no number score is saved, so count is the
		// number of nonzero scores among all five.
		if(numberScore==0)
		{
			numberCount=0;
		}
		count=nonZeroCount+numberCount;
		// When every score is 0, count is 0 and score keeps its initial 0, so no division by zero
		// happens.
		if(count!=0)
		{
			// The float sum is truncated to int before integer division, e.g. name 80.6 and date
			// 60 with the rest 0 give count 2 and (int)140.6 / 2 = 70.
			score= ((int)(nameScore+dateScore+thumbScore+photoScore+numberScore))/count;
		}

		finalScore=score;
		nameView=findViewById(R.id.txtScoreName);
		dateView=findViewById(R.id.txtScoreDate);
		photoView=findViewById(R.id.txtScorePhoto);
		thumbView=findViewById(R.id.txtScoreThumb);
		numberView=findViewById(R.id.txtScoreNumber);
		resultView=findViewById(R.id.txtScoreResult);

		// Each score is shown truncated, so 80.6 displays as 80%.
		dateView.setText(String.valueOf((int)dateScore)+"%");
		nameView.setText(String.valueOf((int)nameScore)+"%");
		photoView.setText(String.valueOf((int)photoScore)+"%");
		thumbView.setText(String.valueOf((int)thumbScore)+"%");
		numberView.setText(String.valueOf((int)numberScore)+"%");
		resultView.setText("FINAL SCORE : "+finalScore+"%");

	}

	/** Called when leaving the activity */
	@Override
	public void onPause() {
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
