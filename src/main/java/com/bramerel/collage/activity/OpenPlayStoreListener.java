/*
 * Opens AppSettings.moreAppsUrl from the share screen with a VIEW intent, letting the system pick
 * an app that handles it. When no app can, startActivity throws ActivityNotFoundException, which
 * is caught and shown as a long toast instead of crashing.
 */
package com.bramerel.collage.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.save.crop.AppSettings;

class OpenPlayStoreListener implements View.OnClickListener {
	final Activities_ShareImage shareImageActivity;

	OpenPlayStoreListener(Activities_ShareImage activity) {
		this.shareImageActivity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(AppSettings.moreAppsUrl));
		try {
			this.shareImageActivity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			Toast.makeText(this.shareImageActivity,
					"You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
		}

	}
}
