package com.bramerel.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.bramerel.collage.status.Activities_QuotesPortrait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	@Test
	public void eachButtonOpensItsScreen() {
		Activities_Splash1 menu = Robolectric.buildActivity(Activities_Splash1.class).setup().get();
		Object[][] screens = {
				{R.id.imgCards, StickerActivityPath1.class}, {R.id.imgFrame, StickerActivityPath4.class},
				{R.id.imgCollage, StickerActivityPath7.class}, {R.id.imgLocate, Locate_Act.class},
				{R.id.imgCake, Locate_Act.class}, {R.id.imgRing, Ring_Act.class},
				{R.id.imgBlender, Activities_Blender.class}, {R.id.imgCalculator, Activity_Menu.class},
				{R.id.imgEditor, Activities_Slash.class}, {R.id.imgQuotes, Activities_QuotesPortrait.class}};
		for (Object[] screen : screens) {
			menu.findViewById((Integer) screen[0]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
			if (started.getComponent().getClassName().contains("StickerActivityPath")) {
				assertTrue(started.hasExtra("frame"));
			}
		}
		menu.findViewById(R.id.imgLiveWallpaper).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(menu).getNextStartedActivity().getAction());
		menu.findViewById(R.id.imgMoreApps).performClick();
		assertEquals(AppSettings.moreAppsUrl, shadowOf(menu).getNextStartedActivity().getDataString());
	}
}
