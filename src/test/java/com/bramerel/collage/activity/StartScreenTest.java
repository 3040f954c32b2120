/*
 * Robolectric tests for the start screen Activities_Splash0 and its start, rate-us, creations and
 * back actions. Start opens Activities_Splash1 only when the storage permission is held. Otherwise
 * the test answers the system prompt through refuse and checks the dialog that follows. Creations
 * lists files in the saved folder newest first and opens Activities_ShareDelete on a tap. Back
 * leads to Activities_Exit while a network is active, and to an exit question when none is.
 */
package com.bramerel.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;

import com.bramerel.collage.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
	private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
	private Activities_Splash0 splash;

	@Before
	public void open() {
		splash = Robolectric.buildActivity(Activities_Splash0.class).setup().get();
	}

	@Test
	public void startWithPermissionOpensTheMenu() {
		// Granting before the click makes the permission check pass, so no prompt is requested and
		// the menu starts directly.
		shadowOf(splash.getApplication()).grantPermissions(STORAGE);
		splash.findViewById(R.id.imgStart).performClick();
		assertEquals(Activities_Splash1.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void refusedPermissionShowsTheDialogWhoseButtonsCloseItOrAskAgain() {
		splash.findViewById(R.id.imgStart).performClick();
		Dialog dialog = refuse();
		dialog.findViewById(R.id.buttonLater).performClick();
		assertFalse(dialog.isShowing());

		// A fresh click is needed for the second round because Later only closed the first dialog.
		splash.findViewById(R.id.imgStart).performClick();
		dialog = refuse();
		dialog.findViewById(R.id.buttonDoes).performClick();
		assertFalse(dialog.isShowing());
		// This third refuse passes only if buttonDoes started a new storage prompt, so Does both
		// closes the dialog and asks again.
		refuse();
	}

	/**
	 * The user answers the pending storage prompt with "deny", and the system hands the answer
	 * back as the prompt's result; returns the dialog that follows.
	 */
	private Dialog refuse() {
		// requestPermissions starts the platform prompt as an activity for result, which
		// Robolectric records; its request code is needed to route the answer back.
		IntentForResult prompt = shadowOf(splash).getNextStartedActivityForResult();
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", prompt.intent.getAction());
		assertEquals(STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
		Intent answer = new Intent()
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{STORAGE})
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED});
		// dispatchActivityResult is hidden, so it is called by reflection. The
		// "@android:requestPermissions:" who string makes Activity treat the result as a
		// permission answer and pass DENIED to onRequestPermissionsResult.
		ReflectionHelpers.callInstanceMethod(Activity.class, splash, "dispatchActivityResult",
				ClassParameter.from(String.class, "@android:requestPermissions:"),
				ClassParameter.from(int.class, prompt.requestCode), ClassParameter.from(int.class, Activity.RESULT_OK),
				ClassParameter.from(Intent.class, answer), ClassParameter.from(String.class, "permission answer"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void rateUsOpensTheAppsStorePage() {
		splash.findViewById(R.id.imgRateus).performClick();
		Intent store = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The link is built from the running package name, so the check holds for any application
		// id.
		assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
	}

	@Test
	public void creationsListTheSavedImagesNewestFirstAndOpenOne() throws Exception {
		splash.findViewById(R.id.imgCreation).performClick();
		// With the saved folder still empty, the creations dialog opens and shows
		// txtSavedImageHeader.
		assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.txtSavedImageHeader).getVisibility());

		File older = TestSupport.writeImage(new File(TestSupport.savedFolder(), "older.png"), 40, 40);
		// Backdating older by 60000 ms gives the two files distinct modification times. That fixes
		// the newest-first order, so position 0 must be newer.png.
		older.setLastModified(older.lastModified() - 60000);
		File newer = TestSupport.writeImage(new File(TestSupport.savedFolder(), "newer.png"), 40, 40);
		splash.findViewById(R.id.imgCreation).performClick();
		GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gvSavedImage);
		assertEquals(2, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		Intent opened = shadowOf(splash).getNextStartedActivity();
		assertEquals(Activities_ShareDelete.class.getName(), opened.getComponent().getClassName());
		assertEquals(newer.getPath(), opened.getStringExtra("imgPath"));
	}

	@Test
	public void backOnlineOpensTheExitScreenWhoseButtonsLeaveOrReturn() {
		// Robolectric reports an active network by default, so back takes the online path to the
		// exit screen.
		splash.onBackPressed();
		Intent exitIntent = shadowOf(splash).getNextStartedActivity();
		assertEquals(Activities_Exit.class.getName(), exitIntent.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The exit screen is built once per button from the same intent the start screen sent,
		// because each click finishes it.
		Activities_Exit exit = Robolectric.buildActivity(Activities_Exit.class, exitIntent).setup().get();
		exit.findViewById(R.id.editAds3).performClick();
		assertEquals(Activities_Splash0.class.getName(),
				shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(exit.isFinishing());

		exit = Robolectric.buildActivity(Activities_Exit.class, exitIntent).setup().get();
		exit.findViewById(R.id.editAds2).performClick();
		assertNull(shadowOf(exit).getNextStartedActivity());
		// editAds2 finishes the exit screen without starting anything, which leaves the app;
		// editAds3 goes back to the start screen.
		assertTrue(exit.isFinishing());
	}

	@Test
	public void backOfflineAsksYesLeavesNoStays() {
		ConnectivityManager connectivity = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the screen treat the device as offline, so back asks a
		// question instead of starting Activities_Exit.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		splash.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the dialog's posted click handling before isFinishing is read.
		TestSupport.idle();
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		splash.onBackPressed();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Exit ?", shadowOf(question).getMessage());
		question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		assertTrue(splash.isFinishing());
	}
}
