package com.bramerel.collage.love.calculator;

import android.view.View;

class MenuButton4ClickListener implements View.OnClickListener {
	
	final Activity_Menu menu;
	
	MenuButton4ClickListener(Activity_Menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		// Opens the name screen with test 4. In NameNextClickListener, selectedMatch 4 leads to the
		// thumb screen.
		menu.openNameScreen(4);
	}

}
