/*
 * Shows a calculated love score. It reads the LoveScore passed under "matchLoveScore", swings a
 * speedometer gauge to that value and counts the score text up with delayed steps posted to a
 * Handler. Pressing back sets RESULT_OK before finishing.
 */
package com.bramerel.collage.love.calculator;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activity_Result  extends Activity {

	private TextView scoreText;
	private AdView bannerAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_activity_result);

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

		scoreText = findViewById(R.id.score);

		// With no extras, or no score under that key, score stays null and both the gauge move and
		// the count are skipped.
		Bundle bundle =  getIntent().getExtras();
		LoveScore score = null;
		if(bundle != null)
		{
			score = (LoveScore) bundle.getSerializable("matchLoveScore");
		}

		SpeedoMeterLove speedoMeterView = findViewById(R.id.imageSpeedometer);
		speedoMeterView.setIndicator(new RotatingPointerView(this));
		speedoMeterView.setIndicatorColor(Color.WHITE);
		speedoMeterView.setWithTremble(false);
		speedoMeterView.setUnit("%");
		speedoMeterView.setUnitUnderSpeedText(false);
		speedoMeterView.setMaxSpeed(110);
		if(score != null) {
			speedoMeterView.speedTo(score.getScore());
		}

		// Counts from 1 up to the truncated score, e.g. 85.7 → 85 → 1..85.
		if(score != null) {
			animateScore(1 , (int)score.getScore(), scoreText);
		}

	}

	public void animateScore(int start , int end , TextView scoreTextView) {

		DecelerateInterpolator interpolator = new DecelerateInterpolator(0.8f);

		final int MAX_DELTA_TIME = 100;

		// The bounds do not depend on argument order, so the loop covers both directions; a score
		// of 0 calls animateScore(1, 0), giving bounds 0..1 and range 1, so 1 is posted at 0 ms
		// and then 0 at 100 ms.
		int lowerBound = Math.min( start , end );
		int upperBound = Math.max(start, end);

		// When start equals end, as with a score of 1, range is 0 and the fraction is 0/0 = NaN;
		// Math.round turns that into a 0 delay, so the single value is posted at once.
		int range = Math.abs(end - start);

		// A no-argument Handler binds to the calling thread's looper, here the main thread, so
		// each posted step runs on the UI thread.
		Handler handler = new Handler();
		for ( int i = lowerBound ; i <= upperBound; i++ ) {

			// This is to create the effect of rapidly increasing numbers early on,
			// and slowly increasing numbers later.

			final float decelerateAmount = interpolator.getInterpolation((float) (i - lowerBound) / range);
			// For start 1 and end 85, the range is 84. At i = 43 the interpolation is about 0.67,
			// giving a delta of 67, so that value is posted at 67 × 43 = 2881 ms.
			final int deltaTime = Math.round(MAX_DELTA_TIME * decelerateAmount);
			final int scoreNumber = start > end ? start - i : i;
			// For an end of 85 the fraction at the last step is 1, so that step lands at 100 × 85
			// = 8500 ms.
			handler.postDelayed(new ScoreStepRunnable(this, scoreTextView, scoreNumber), deltaTime * i);

		}

	}

	public void onBackPressed() {
		// RESULT_OK reaches a caller only if this screen was started for a result.
		setResult(RESULT_OK);
		finish();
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
		super.onDestroy();  
	}
}
