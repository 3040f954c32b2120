/*
 * Handles a dialog button that offers a rewarded ad. With a network and a loaded ad, it shows the
 * ad through the menu. With a network but no ad yet, it shows the check_internet message and
 * starts a new ad load, so a later tap can find one ready. Without a network, it shows only the
 * message.
 */
package com.bramerel.collage.love.calculator;

import android.app.AlertDialog;
import android.content.DialogInterface;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;
import com.bramerel.collage.save.crop.AppSettings;

class InterstitialClickListener implements DialogInterface.OnClickListener {
	
	final Activity_Menu menu;
	
	InterstitialClickListener(Activity_Menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		if(AppSettings.isNetworkAvailable(menu.getApplicationContext ()))
		{
			if (menu.rewardedVideoAd.isLoaded()) {
				menu.showRewardedAd();
			} else {
				AlertDialog alertDialog = new AlertDialog.Builder(menu,android.R.style.Theme_DeviceDefault_Dialog_NoActionBar).create();
				alertDialog.setMessage(menu.getResources().getString(R.string.check_internet));
				// The OK button dismisses this same dialog through DismissDialogClickListener.
				alertDialog.setButton("OK", new DismissDialogClickListener(menu, alertDialog));
				alertDialog.show();
				menu.loadRewardedAd();
			}
		}
		else
		{
			AlertDialog alertDialog = new AlertDialog.Builder(menu,android.R.style.Theme_DeviceDefault_Dialog_NoActionBar).create();
			alertDialog.setMessage(menu.getResources().getString(R.string.check_internet));
			alertDialog.setButton("OK", new DismissDialogClickListener(menu, alertDialog));
			alertDialog.show();
		}
	}			   
}
