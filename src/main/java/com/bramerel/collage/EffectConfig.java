/*
 * Holds static paths under external storage's dcim folder, built once when the class loads from
 * AppSettings.saveFolderName; the effects and cache folders sit side by side under temp.
 */
package com.bramerel.collage;

import android.os.Environment;

import com.bramerel.collage.save.crop.AppSettings;

/**
 * Folders of the photo-effects screen behind the editors' Filter buttons: it writes its filtered
 * copies to effectsDirectory. The editors create both when they open, and delete the app's temp
 * folder that holds them when they close.
 */
public class EffectConfig {
	/**
	 * A plain static flag; nothing shown sets it, so it starts false.
	 */
	public static boolean enabled;
	public static String effectsDirectory = Environment.getExternalStorageDirectory()
			+ "/dcim/" + AppSettings.saveFolderName + "/temp/effects";
	public static String cacheDirectory = Environment.getExternalStorageDirectory()
			+ "/dcim/" + AppSettings.saveFolderName + "/temp/cache";
}
