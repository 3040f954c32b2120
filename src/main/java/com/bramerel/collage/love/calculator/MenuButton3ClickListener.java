package com.bramerel.collage.love.calculator;

import android.view.View;

class MenuButton3ClickListener implements View.OnClickListener {
	
	final Activity_Menu menu;
	
	MenuButton3ClickListener(Activity_Menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		// Opens the name screen with test 3. In NameNextClickListener, selectedMatch 3 leads to the
		// photo screen.
		menu.openNameScreen(3);
	}

}
