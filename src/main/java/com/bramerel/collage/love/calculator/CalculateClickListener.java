/*
 * Handles the date screen's calculate button. Only when both birth dates have been chosen does it
 * compute the date match from the two AppSettings names, male first. It then saves that score
 * through the activity and opens Activity_Result with the LoveScore under the matchLoveScore
 * extra. Otherwise it asks for a date.
 */
package com.bramerel.collage.love.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import lovematch.score.calc.LoveCalculator;
import com.bramerel.collage.save.crop.AppSettings;

class CalculateClickListener implements View.OnClickListener {
	
	final Activity_Date dateActivity;
	
	CalculateClickListener(Activity_Date dateActivity) {
		this.dateActivity = dateActivity;
	}

	@Override
	public void onClick(View view) {
		if(dateActivity.femaleDateChosen&&dateActivity.maleDateChosen)
		{

			Intent intent = new Intent(dateActivity, Activity_Result.class);
			LoveScore score=LoveCalculator.calculateDateMatch(AppSettings.maleName,AppSettings.femaleName);
			dateActivity.saveDateValue(score.getScore());
			Bundle bundle = new Bundle();
			bundle.putSerializable("matchLoveScore", score);
			intent.putExtras(bundle);
			dateActivity.startActivity(intent);
		}
		else
		{
			Toast.makeText(dateActivity, "Please Select Date First..", Toast.LENGTH_LONG).show();
		}
	}

}
