/*
 * Checks the main menu screen, Activities_Splash1. Each button must start the right screen, and
 * that screen must stay open with the intent it was given. The wallpaper and more-apps buttons
 * must send the expected intents. A second test, run under the land qualifier, checks that the
 * quotes button picks the landscape editor.
 */
package com.bramerel.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;

import com.bramerel.collage.StickerActivityPath1;
import com.bramerel.collage.StickerActivityPath4;
import com.bramerel.collage.StickerActivityPath7;
import com.bramerel.collage.blender.Activities_Blender;
import com.bramerel.collage.locate.cake.image.Locate_Act;
import com.bramerel.collage.love.calculator.Activity_Menu;
import com.bramerel.collage.ring.Ring_Act;
import com.bramerel.collage.save.crop.AppSettings;
import com.bramerel.collage.status.Activities_QuotesLandscape;
import com.bramerel.collage.status.Activities_QuotesPortrait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	@Test
	@SuppressWarnings("unchecked")
	public void eachButtonOpensItsScreen() {
		Activities_Splash1 menu = Robolectric.buildActivity(Activities_Splash1.class).setup().get();
		// Pairs of button id and expected activity. imgLocate and imgCake both lead to Locate_Act,
		// and imgQuotes leads to the portrait editor under the default qualifiers.
		Object[][] screens = {
				{R.id.imgCards, StickerActivityPath1.class}, {R.id.imgFrame, StickerActivityPath4.class},
				{R.id.imgCollage, StickerActivityPath7.class}, {R.id.imgLocate, Locate_Act.class},
				{R.id.imgCake, Locate_Act.class}, {R.id.imgRing, Ring_Act.class},
				{R.id.imgBlender, Activities_Blender.class}, {R.id.imgCalculator, Activity_Menu.class},
				{R.id.imgEditor, Activities_Slash.class}, {R.id.imgQuotes, Activities_QuotesPortrait.class}};
		for (Object[] button : screens) {
			menu.findViewById((Integer) button[0]).performClick();
			// getNextStartedActivity takes started intents in order, so each check reads the start
			// made by its own click.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
			// The target is built with the menu's own intent, so a screen that finishes during
			// setup fails here.
			Activity screen = Robolectric.buildActivity((Class<? extends Activity>) button[1], started).setup().get();
			assertFalse(screen.isFinishing());
		}
		menu.findViewById(R.id.imgLiveWallpaper).performClick();
		// The live wallpaper button sends the chooser action rather than naming a component.
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(menu).getNextStartedActivity().getAction());
		menu.findViewById(R.id.imgMoreApps).performClick();
		// The more-apps button must send an intent whose data string is AppSettings.moreAppsUrl.
		assertEquals(AppSettings.moreAppsUrl, shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	@Config(qualifiers = "land")
	public void quotesOnALandscapeScreenOpenTheLandscapeEditor() {
		Activities_Splash1 menu = Robolectric.buildActivity(Activities_Splash1.class).setup().get();
		// The same button as in the portrait run; only the orientation qualifier differs.
		menu.findViewById(R.id.imgQuotes).performClick();
		assertEquals(Activities_QuotesLandscape.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
