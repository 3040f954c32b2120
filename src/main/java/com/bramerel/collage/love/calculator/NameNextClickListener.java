/*
 * Handles the name screen's next button. It stores both names in the static AppSettings fields,
 * where later screens read them. Once both names are non-empty, it opens the screen for the test
 * chosen in AppSettings.selectedMatch.
 */
package com.bramerel.collage.love.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import lovematch.score.calc.LoveCalculator;
import com.bramerel.collage.save.crop.AppSettings;

class NameNextClickListener implements View.OnClickListener {
	
	final Activity_Name nameActivity;
	
	NameNextClickListener(Activity_Name nameActivity) {
		this.nameActivity = nameActivity;
	}

	@Override
	public void onClick(View v) {
		// Concatenating with an empty string yields a String; whitespace is kept, so a name made
		// only of spaces passes the empty check below.
		AppSettings.maleName =""+nameActivity.maleNameField.getText().toString();
		AppSettings.femaleName =""+nameActivity.femaleNameField.getText().toString();


			if(!AppSettings.femaleName.isEmpty()&&!AppSettings.maleName.isEmpty())
			{
				// Tests 1, 3, 4 and 5 open their own input screens (date, photo, thumb, number);
				// test 2 needs no more input, so its score is computed right here.
				if(AppSettings.selectedMatch==1)
				{
					Intent intent = new Intent(nameActivity, Activity_Date.class);
					nameActivity.startActivity(intent);
				}
				else if(AppSettings.selectedMatch==2)
				{
					Intent intent=new Intent(nameActivity,Activity_Result.class);
					Bundle bundle=new Bundle();
					// The name match takes the female name first, unlike the male-first order used
					// by the date and number calculations.
					LoveScore score=LoveCalculator.calculateNameMatch(AppSettings.femaleName,AppSettings.maleName);
					bundle.putSerializable("matchLoveScore",score);
					intent.putExtras(bundle);
				nameActivity.saveNameValue(score.getScore());
					nameActivity.startActivity(intent);

				}
				else if(AppSettings.selectedMatch==3)
				{
					Intent intent = new Intent(nameActivity, Activity_Photo.class);
					nameActivity.startActivity(intent);
				}
				else if (AppSettings.selectedMatch == 4) {

					Intent intent = new Intent(nameActivity, Activity_Thumb.class);
					nameActivity.startActivity(intent);
				}
			else if (AppSettings.selectedMatch == 5) {

					Intent intent = new Intent(nameActivity, Activity_Number.class);
					nameActivity.startActivity(intent);
				}
			else
				{
					// Any other selectedMatch opens the result screen with no score in the extras.
					Intent intent=new Intent(nameActivity,Activity_Result.class);
					nameActivity.startActivity(intent);

				}

			}

			else
			{
				Toast.makeText(nameActivity, "Please Enter Name First..", Toast.LENGTH_LONG).show();
			}

	}

}
