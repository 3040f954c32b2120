/*
 * Exercises the screen that lists one category's messages. Each test starts
 * Activity_Main_Copy_Share with the extras a tap on the Love Quotes tile sends. It then checks the
 * title and the three rows read from the app's database, copying a row to the clipboard, sharing
 * it as plain text, and going back to the categories. The @Before method builds a new activity for
 * every test.
 */
package com.bramerel.collage.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class CopyShareTest {
	/**
	 * Expected text of the first Love Quotes row; the copy and share tests both act on row 0 and
	 * compare against this.
	 */
	private static final String FIRST = "Love is not finding someone to live with, it is finding someone you can't live without.";
	private Activity_Main_Copy_Share messages;
	private ListView list;

	@Before
	public void openLoveQuotes() {
		// As a tap on "Love Quotes" in the categories opens it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Main_Copy_Share.class)
				.putExtra("gotostatus", 5).putExtra("category_status", "Love Quotes");
		messages = Robolectric.buildActivity(Activity_Main_Copy_Share.class, intent).setup().get();
		list = messages.findViewById(R.id.listViewStatus);
	}

	@Test
	public void showsTheCategoryMessagesFromTheDatabase() {
		assertEquals("Love Quotes", ((TextView) messages.findViewById(R.id.txtAppName1)).getText().toString());
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(FIRST, ((TextView) list.getChildAt(0).findViewById(R.id.itemText1)).getText().toString());
	}

	@Test
	public void copyPutsTheTextOnTheClipboard() {
		// itemImg2 is the row's copy button and itemImg1 its share button, as the assertions that
		// follow each click show.
		list.getChildAt(0).findViewById(R.id.itemImg2).performClick();
		ClipboardManager clipboard = (ClipboardManager) messages.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(FIRST, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheText() {
		list.getChildAt(0).findViewById(R.id.itemImg1).performClick();
		// Sharing starts a chooser, so the message intent itself has to be read back from the
		// chooser's EXTRA_INTENT extra.
		Intent chooser = shadowOf(messages).getNextStartedActivity();
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", sent.getType());
		assertEquals(FIRST, sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backReturnsToTheCategories() {
		// Back is expected to start the categories screen as a new activity and to finish this
		// one.
		messages.onBackPressed();
		assertEquals(Activity_Main_Categorys.class.getName(),
				shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
		assertTrue(messages.isFinishing());
	}
}
