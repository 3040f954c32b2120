/*
 * Opens Activity_Score only when the menu preferences hold 1 under the key made from unlockIndex
 * as text; otherwise it shows the unlock dialog.
 */
package com.bramerel.collage.love.calculator;

import android.content.Intent;
import android.view.View;

class ScoreButtonClickListener implements View.OnClickListener {
	
	final Activity_Menu menu;
	
	ScoreButtonClickListener(Activity_Menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.preferences.getInt(menu.unlockIndex + "", 0) == 1) {
							
			Intent intent = new Intent(menu, Activity_Score.class);
			menu.startActivity(intent);
		} else {
			menu.showUnlockDialog(menu);
		}
	}

}
