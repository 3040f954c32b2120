/*
 * Runs the photo match step. Tapping either photo slot records that slot in selectedPhotoId and
 * offers a gallery-or-cancel dialog, which PhotoSourceDialogListener handles. A result with
 * request code 0 loads the returned file path into that slot with Picasso and a per-slot callback,
 * while request code 1 recreates the screen. The calculate image, routed through onClick, goes on
 * only when both selected flags are set; it then computes a LoveScore from the two names in
 * AppSettings, stores it and passes it to Activity_Result.
 */
package com.bramerel.collage.love.calculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import java.io.File;

import lovematch.score.calc.LoveCalculator;
import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activity_Photo extends Activity implements View.OnClickListener, Animation.AnimationListener {

	private ImageView calculateImage;
	private ImageView partnerPhotoImage;
	private TextView partnerPhotoText;
	private ImageView yourPhotoImage;
	private TextView yourPhotoText;
	private TextView maleText;
	private TextView femaleText;

	public static String desireTag = "desire";
	/**
	 * Package-private and false until set from outside this class; onClick and matchClickEvent
	 * need both to be true.
	 */
	boolean yourPhotoSelected;
	boolean partnerPhotoSelected;
	private AdView bannerAdView;
	/**
	 * Holds the view id of the slot last tapped, so onActivityResult knows which image gets the
	 * picked photo.
	 */
	int selectedPhotoId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_activity_photo);

		try {
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				bannerAdView = findViewById(R.id.bannerAds);
				bannerAdView.setVisibility(View.VISIBLE);

				AdRequest bannerRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true)
						.build();

				bannerAdView.loadAd(bannerRequest);
			}
			else {
				bannerAdView = findViewById(R.id.bannerAds);
				bannerAdView.setVisibility(View.GONE);
				bannerAdView.getLayoutParams().height = 0;
			}
		}
		catch(Exception ex) {

		}

		yourPhotoText = findViewById(R.id.yourPhotoTextView);
		partnerPhotoText = findViewById(R.id.partnerPhotoTextView);
		yourPhotoImage = findViewById(R.id.yourPhotoImageView);
		partnerPhotoImage = findViewById(R.id.partnerPhotoImageView);
		calculateImage = findViewById(R.id.imgCalculate);

		calculateImage.setOnClickListener(this);
		
		maleText = findViewById(R.id.txtMale);
        femaleText = findViewById(R.id.txtFemale);
        maleText.setText(AppSettings.maleName);
        femaleText.setText(AppSettings.femaleName);
	}

	public void imageClickEvent(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Any view other than your photo slot is treated as the partner slot.
		if (view.getId() == R.id.yourPhotoImageView) {
			builder.setTitle(yourPhotoText.getText());
			selectedPhotoId = R.id.yourPhotoImageView;
		}

		else {
			builder.setTitle(partnerPhotoText.getText());
			selectedPhotoId = R.id.partnerPhotoImageView;
		}

		builder.setItems(new CharSequence[]{getString(R.string.choose_from_gallery), getString(R.string.cancel)}, new PhotoSourceDialogListener(this));
		builder.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == RESULT_OK) {
			// Request code 0 carries the picked image's file path in the "path" extra; a null
			// intent or a missing path throws inside the try, and the error is only printed.
			if (requestCode == 0) {
				try {
					// Any other id, including 0 when no slot was tapped, loads into the partner
					// slot.
					if (selectedPhotoId == R.id.yourPhotoImageView)
						Picasso.with(yourPhotoImage.getContext())
								.load(Uri.fromFile(new File(intent.getStringExtra("path"))))
								.into(yourPhotoImage, new YourPhotoLoadCallback(this));
					else
						Picasso.with(partnerPhotoImage.getContext())
								.load(Uri.fromFile(new File(intent.getStringExtra("path"))))
								.into(partnerPhotoImage, new PartnerPhotoLoadCallback(this));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (requestCode == 1) {
				recreate();
			}
		}
	}

	public void matchClickEvent(View view) {
		// Only warns; when both photos are set it does nothing further.
		if (!(yourPhotoSelected && partnerPhotoSelected)) //Both photos sleected are required
			Toast.makeText(this, "Select the photo of the lovers", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.imgCalculate)
		{
			if(yourPhotoSelected && partnerPhotoSelected)
			{
				Intent intent = new Intent(Activity_Photo.this,Activity_Result.class);
				// The score is computed from the two names held in AppSettings, not from the
				// photos.
				LoveScore photoScore = LoveCalculator.calculateNameMatch(AppSettings.femaleName, AppSettings.maleName);

				savePhotoValue(photoScore.getScore());

				Bundle bundle = new Bundle();
				// The key "matchLoveScore" must match the one Activity_Result reads, or the result
				// screen gets no score and skips its gauge and count.
				bundle.putSerializable("matchLoveScore", photoScore);

				intent.putExtras(bundle);
				startActivity(intent);
			} 
			else {
				Toast.makeText(Activity_Photo.this, "Please Select Photo First..", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Stores the photo match score.
	 * @param score
	 */
	private void savePhotoValue(float score) {
		// Each call overwrites the previous photo score.
		SharedPreferences settings = getSharedPreferences(PrefKeys.scorePrefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putFloat(PrefKeys.photoMatchKey, score);
		editor.apply();
	}

	public void onPause() {
		// The null check covers an ad setup that failed before the view was assigned.
		if(bannerAdView != null)
			bannerAdView.pause();
		super.onPause();  
	}  

	public void onResume() {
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
