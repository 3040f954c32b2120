package com.bramerel.collage.love.calculator;

import android.view.View;

class MenuButton5ClickListener implements View.OnClickListener {
	
	final Activity_Menu menu;
	
	MenuButton5ClickListener(Activity_Menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		// Opens the name screen with test 5. In NameNextClickListener, selectedMatch 5 leads to the
		// number screen.
		menu.openNameScreen(5);
	}

}
