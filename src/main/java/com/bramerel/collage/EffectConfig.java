package com.bramerel.collage;

import android.os.Environment;

/**
 * Folders of the photo-effects screen behind the editors' Filter buttons: it writes its filtered
 * copies to effectsDirectory. The editors create both when they open.
 */
public class EffectConfig {
	public static boolean enabled;
	public static String effectsDirectory = Environment.getExternalStorageDirectory()
			+ "/dcim/collage/temp/effects";
	public static String cacheDirectory = Environment.getExternalStorageDirectory()
			+ "/dcim/collage/temp/cache";
}
