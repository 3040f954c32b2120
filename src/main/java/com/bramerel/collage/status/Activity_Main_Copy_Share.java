/*
 * Lists the messages of one SMS category and lets each be copied or shared. onCreate reads the
 * category index and title from the launching intent and opens love_database.sqlite through
 * DatabaseHelper. loadMessages then fills messages from the table for that index. The list is
 * copied into a String array that feeds CopyShareListAdapter, and CopyShareItemClickListener
 * handles taps. Back press opens the category grid and finishes this screen.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.AppSettings;

import java.util.ArrayList;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Activity_Main_Copy_Share extends Activity {
	DatabaseHelper dbHelper;
	SQLiteDatabase sqldb;
	ListView statusListView;
	Intent gotoStatusIntent;
	int catInt;
	ArrayList messages;
	Cursor cursor;
	ArrayList messagesCopy;
	String[] messageArray;
	Boolean showText = false;
	ImageView copyIcon, shareIcon;
	TextView messageView;
	String pendingText;
	TextView categoryTitle;

	private AdView bannerAd;

	@SuppressLint("CutPasteId")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shayari_list_view);
		// Without a network the banner is sized to zero height so it takes no space. With one it
		// is raised above its siblings and loads a request tagged for child-directed treatment.
		if (!AppSettings.isNetworkAvailable(this)) {
			bannerAd = findViewById(R.id.bannerAds);
			bannerAd.getLayoutParams().height = 0;

		} else {
			bannerAd = findViewById(R.id.bannerAds);
			bannerAd.bringToFront();
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			bannerAd.loadAd(adRequest);
		}
		statusListView = findViewById(R.id.listViewStatus);
		categoryTitle = findViewById(R.id.txtAppName1);
		gotoStatusIntent = getIntent();
		showText = gotoStatusIntent.getBooleanExtra("text_1", false);
		// A missing extra gives 0, which loadMessages maps to anniversarysms.
		catInt = gotoStatusIntent.getIntExtra("gotostatus", 0);
		categoryTitle.setText(gotoStatusIntent.getStringExtra("category_status"));

		// sqldb must be open before loadMessages runs, because that method queries it.
		dbHelper = new DatabaseHelper(this, "love_database.sqlite");
		sqldb = dbHelper.openDatabase();
		loadMessages(catInt);

		messagesCopy = new ArrayList();
		messagesCopy.addAll(messages);
		// toArray fills the presized String array and returns it, so the cast holds while messages
		// contains only the Strings read by cursor.getString.
		messageArray = new String[messagesCopy.size()];
		this.messageArray = (String[]) this.messagesCopy.toArray(messageArray);
		statusListView.setAdapter(new CopyShareListAdapter(
				Activity_Main_Copy_Share.this,
				Activity_Main_Copy_Share.this, this.messageArray));

		statusListView
				.setOnItemClickListener(new CopyShareItemClickListener(
						Activity_Main_Copy_Share.this));

	}

	/**
	 * Picks the table by category index and reads every sms into messages. Any index outside 0 to
	 * 12 falls back to anniversarysms. An empty table leaves the list empty.
	 */
	private void loadMessages(int catInt) {
		messages = new ArrayList();
		if (catInt == 0) {
			query = "SELECT sms FROM anniversarysms";
		} else if (catInt == 1) {
			query = "SELECT sms FROM asciilovesms";
		} else if (catInt == 2) {
			query = "SELECT sms FROM breakupsms";
		} else if (catInt == 3) {
			query = "SELECT sms FROM flirtsms";
		} else if (catInt == 4) {
			query = "SELECT sms FROM kiss";
		} else if (catInt == 5) {
			query = "SELECT sms FROM lovequotes";
		} else if (catInt == 6) {
			query = "SELECT sms FROM lovesms";
		} else if (catInt == 7) {
			query = "SELECT sms FROM lovesmshindi";
		} else if (catInt == 8) {
			query = "SELECT sms FROM missusms";
		} else if (catInt == 9) {
			query = "SELECT sms FROM romanticsms";
		} else if (catInt == 10) {
			query = "SELECT sms FROM rosedaysms";
		} else if (catInt == 11) {
			query = "SELECT sms FROM sad";
		} else if (catInt == 12) {
			query = "SELECT sms FROM valentinesms";
		} else {
			query = "SELECT sms FROM anniversarysms";
		}

		// On an empty result, moveToFirst leaves the cursor after the last row, so the isAfterLast
		// check skips the do-while. Otherwise the loop reads column 0 of each row until moveToNext
		// returns false.
		cursor = sqldb.rawQuery(query, null);
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			do {
				String sms = cursor.getString(0);
				messages.add(sms);
			} while (cursor.moveToNext());
		}
		// cursor is a field reassigned on each call, so it is closed here once the rows are
		// copied.
		cursor.close();
	}
	/**
	 * Holds the SQL text chosen by the latest loadMessages call.
	 */
	String query;

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		// Opens the category grid with FLAG_ACTIVITY_CLEAR_TASK, then finishes this screen instead
		// of calling super.onBackPressed.
		startActivity(new Intent(Activity_Main_Copy_Share.this,
				Activity_Main_Categorys.class).setFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TASK)
				);
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
