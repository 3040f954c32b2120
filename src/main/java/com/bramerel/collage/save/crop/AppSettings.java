/*
 * Holds static values that the app's screens share instead of passing them along: asset and store
 * locations, the last saved or shared image, screen metrics, a cropped bitmap and love-calculator
 * input. Nothing here is synchronised or persisted, so a value lasts only as long as the process.
 * A screen that reads one of these values depends on another screen having written it first.
 */
package com.bramerel.collage.save.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Settings and values the screens hand to each other: where ad pages and the store live, the
 * name of the last saved image, and the image the gallery last cropped.
 */
public class AppSettings {
	/** The ad-grid pages ship with the app, so they open without a server. */
	public static String adsBaseUrl = "file:///android_asset/";
	public static String moreAppsUrl = "https://play.google.com/store/apps";

	/** 1: imagePath is the full path of the image to share; otherwise savedImageName is. */
	public static int shareMode;
	/**
	 * Read only when shareMode is 1.
	 */
	public static String imagePath;
	/** File name, without ".png", of the last image saved to DCIM/<app_name>/saved. */
	public static String savedImageName;
	/** The full path the last save recorded. */
	public static String savedImagePath;
	/** The app's folder under DCIM: the app's name, which the start screen sets. */
	public static String saveFolderName;

	/** The header font, a path under assets. */
	public static String fontPath = "fonts/fontstar1.ttf";
	/** The blender's resized photo, a file name under external storage (hidden from the gallery). */
	public static String tempImageFile = ".blender_temp.jpg";

	/** The screen's size and density, as the start screen found them. */
	public static int screenWidth;
	/** The screen height in pixels, which the editors' text panels take half of. */
	public static int screenHeight;
	/**
	 * Like screenWidth and screenHeight, this stays 0 until the start screen writes it.
	 */
	public static float density;

	/** The gallery's crop, left here when it is started with "cropDialog". */
	public static Bitmap croppedBitmap;

	/**
	 * Love calculator: the match the menu picked (1 date, 2 name, 3 photo, 4 thumb, 5 number) and
	 * the two names entered for it.
	 */
	public static int selectedMatch;
	/**
	 * Both names start empty rather than null, so string calls made before any entry don't throw.
	 */
	public static String maleName = "";
	public static String femaleName = "";

	/** Whether a network is up; ads and the ad-grid pages are shown only then. */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, hence the null check before
		// isConnected.
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
