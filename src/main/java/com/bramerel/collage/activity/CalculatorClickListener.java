/*
 * A menu click handler that starts the love calculator's Activity_Menu from Activities_Splash1
 * with a plain intent and no extras.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.love.calculator.Activity_Menu;

/**
 * Opens the love calculator's menu.
 */
class CalculatorClickListener implements View.OnClickListener {
	final Activities_Splash1 menu;

	CalculatorClickListener(Activities_Splash1 menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.startActivity(new Intent(menu, Activity_Menu.class));
	}
}
