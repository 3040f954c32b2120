/*
 * A plain EditText subclass with only the constructor that layout inflation uses, so it is
 * declared in XML layouts.
 */
package com.bramerel.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of the editors' text dialogs; the text is drawn from it onto the card.
 */
public class MyEditText extends EditText {

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
