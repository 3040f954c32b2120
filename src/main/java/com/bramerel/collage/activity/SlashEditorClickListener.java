/*
 * Starts Activities_EditorLandscape from the hub screen with a plain explicit intent and no
 * extras, leaving the hub open beneath it.
 */
package com.bramerel.collage.activity;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.editor.Activities_EditorLandscape;

/** Opens the landscape editor. */
class SlashEditorClickListener implements View.OnClickListener {
	final Activities_Slash slash;

	SlashEditorClickListener(Activities_Slash slash) {
		this.slash = slash;
	}

	@Override
	public void onClick(View v) {
		slash.startActivity(new Intent(slash, Activities_EditorLandscape.class));
	}
}
