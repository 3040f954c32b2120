package com.bramerel.collage.love.calculator;

import android.view.View;

class MenuButton2ClickListener implements View.OnClickListener {
	
	final Activity_Menu menu;
	
	MenuButton2ClickListener(Activity_Menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		// Opens the name screen with test 2. In NameNextClickListener, selectedMatch 2 gives the
		// name result.
		menu.openNameScreen(2);
	}

}
