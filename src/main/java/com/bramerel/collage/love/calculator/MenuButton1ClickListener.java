package com.bramerel.collage.love.calculator;

import android.view.View;

class MenuButton1ClickListener implements View.OnClickListener {
	
	final Activity_Menu menu;
	
	MenuButton1ClickListener(Activity_Menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		// Opens the name screen with test 1. In NameNextClickListener, selectedMatch 1 leads to the
		// date screen.
		menu.openNameScreen(1);
	}

}
