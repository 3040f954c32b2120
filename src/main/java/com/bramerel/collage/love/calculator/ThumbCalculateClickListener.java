/*
 * Calculate button on Activity_Thumb. When thumb1Done and thumb2Done are both true, it computes a
 * LoveScore from the names held in AppSettings and stores it through saveThumbScore. It then
 * starts Activity_Result with the score serialized under matchLoveScore. Otherwise the click goes
 * to matchClickEvent.
 */
package com.bramerel.collage.love.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lovematch.score.calc.LoveCalculator;
import com.bramerel.collage.save.crop.AppSettings;

/**
 * Calculate on the thumb screen: with both thumbs scanned, the score from the two names is saved
 * and shown; before that, the screen's "Thumbs are empty" message.
 */
class ThumbCalculateClickListener implements View.OnClickListener {

	final Activity_Thumb thumbActivity;

	ThumbCalculateClickListener(Activity_Thumb thumbActivity) {
		this.thumbActivity = thumbActivity;
	}

	@Override
	public void onClick(View v) {
		if (thumbActivity.thumb1Done && thumbActivity.thumb2Done) {
			// The score comes from the two names alone; the thumb flags only decide whether it is
			// computed at all.
			LoveScore score = LoveCalculator.calculateNameMatch(AppSettings.femaleName, AppSettings.maleName);
			thumbActivity.saveThumbScore(score.getScore());
			Bundle bundle = new Bundle();
			bundle.putSerializable("matchLoveScore", score);
			thumbActivity.startActivity(new Intent(thumbActivity, Activity_Result.class).putExtras(bundle));
		} else {
			thumbActivity.matchClickEvent(v);
		}
	}
}
