/*
 * Runnable that writes one fixed number into a score TextView when it runs. scoreNumber is set at
 * construction, so the caller decides the order the numbers appear in by when it posts each one.
 */
package com.bramerel.collage.love.calculator;

import android.widget.TextView;

/**
 * One step of the result count: shows its number in the score text.
 */
class ScoreStepRunnable implements Runnable {

	final Activity_Result resultActivity;
	private final TextView scoreTextView;
	private final int scoreNumber;

	ScoreStepRunnable(Activity_Result resultActivity, TextView scoreTextView, int scoreNumber) {
		this.resultActivity = resultActivity;
		this.scoreTextView = scoreTextView;
		this.scoreNumber = scoreNumber;
	}

	@Override
	public void run() {
		// setText touches a view, so this must run on the UI thread, for example through a Handler
		// or View.post.
		scoreTextView.setText(String.valueOf(scoreNumber));
	}
}
