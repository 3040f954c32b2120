/*
 * A dialog button handler that does nothing beyond the dialog's own closing on a button press.
 */
package com.bramerel.collage.love.calculator;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
	
	final Activity_Menu menu;
	
	EmptyClickListener(Activity_Menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
