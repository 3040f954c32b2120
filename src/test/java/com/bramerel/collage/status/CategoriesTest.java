/*
 * Checks the category grid screen: after Activity_Main_Categorys is built it must show thirteen
 * tiles, the first labelled "Anniversary Sms". A tap on the tile at index 5 must start
 * Activity_Main_Copy_Share with 5 in "gotostatus" and the tile's name, "Love Quotes", in
 * "category_status". The categories screen must then be finishing.
 */
package com.bramerel.collage.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	@Test
	public void namesShowAndATapOpensItsMessages() {
		Activity_Main_Categorys categories = Robolectric.buildActivity(Activity_Main_Categorys.class).setup().get();
		GridView grid = categories.findViewById(R.id.gvCatagoryImage);
		assertEquals(13, grid.getAdapter().getCount());
		assertEquals("Anniversary Sms", ((TextView) grid.getChildAt(0).findViewById(R.id.itemText2)).getText().toString());

		// performItemClick takes the child view, its position and its row id, all given as 5 here;
		// both extras checked below are expected to come from that position.
		grid.performItemClick(grid.getChildAt(5), 5, 5);
		Intent opened = shadowOf(categories).getNextStartedActivity();
		assertEquals(Activity_Main_Copy_Share.class.getName(), opened.getComponent().getClassName());
		assertEquals(5, opened.getIntExtra("gotostatus", -1));
		assertEquals("Love Quotes", opened.getStringExtra("category_status"));
		assertTrue(categories.isFinishing());
	}
}
