/*
 * Computes the number match from the two AppSettings names, male first, without checking anything
 * on the number screen. It then saves the score through Activity_Number and opens Activity_Result
 * with the LoveScore under the matchLoveScore extra.
 */
package com.bramerel.collage.love.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lovematch.score.calc.LoveCalculator;
import com.bramerel.collage.save.crop.AppSettings;

class NumberResultClickListener implements View.OnClickListener {
	
	final Activity_Number numberActivity;
	
	NumberResultClickListener(Activity_Number numberActivity) {
		this.numberActivity = numberActivity;
	}

	@Override
	public void onClick(View view) {

			Intent intent = new Intent(numberActivity, Activity_Result.class);
			LoveScore score=LoveCalculator.calculateNumberMatch(AppSettings.maleName,AppSettings.femaleName);
		numberActivity.saveNumberValue(score.getScore());
			Bundle bundle = new Bundle();
			bundle.putSerializable("matchLoveScore", score);
			intent.putExtras(bundle);
			numberActivity.startActivity(intent);

	}

}
