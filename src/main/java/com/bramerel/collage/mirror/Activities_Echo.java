/*
 * Builds a layered echo editor from the bitmap that the erase screen leaves in a static field. The
 * bitmap is cropped and scaled, then flipped horizontally, and both copies are placed across
 * twelve prebuilt layout panels with graded transparency. Exactly one panel is shown at a time
 * over a background image that can be swapped. In onCreate the order matters: views are bound
 * first, then the bitmaps are derived, then the images are assigned, and last the transform state
 * is reset for touch handling. Pinch and drag move a root layout through shared fields (zoomScale,
 * translation, lastTouch and two flags), while captureEcho, saveToGallery and an interstitial ad
 * support saving and showing ads.
 */
package com.bramerel.collage.mirror;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.activity.Activities_Erase;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.AppSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Most fields are assigned in onCreate, and the view fields stay null until bindEchoPanels and the
 * findViewById calls there have run, so no handler here may run before onCreate finishes.
 */
@SuppressLint("NewApi")
public class Activities_Echo extends Activity{

	/**
	 * Read only together with isZoomActive; onTouchEvent clears both when one pinch finger lifts,
	 * and nothing in the drag logic reads this flag alone.
	 */
	boolean wasZoomed;
	private SharedPreferences prefs;
	Editor prefsEditor;
	private AlertDialog.Builder exitDialog;

	/**
	 * Constructed and given its unit id in onCreate before loadAd runs; loadAd dereferences it
	 * with no null check, so it must exist first.
	 */
	private InterstitialAd interstitialAd;
	private ImageButton saveButton,backgroundButton;

	/**
	 * Both scroll rows start INVISIBLE in onCreate.
	 */
	HorizontalScrollView echoScroll;
	HorizontalScrollView cropScroll;
	private ImageButton eraseButton, flipButton, mirrorButton;
	/**
	 * sourceBitmap is the erase screen's static result, echoBitmap is the crop derived from it by
	 * createBaseBitmap, and mirroredBitmap is echoBitmap flipped left to right; the last two are
	 * built once in onCreate.
	 */
	Bitmap sourceBitmap, echoBitmap,mirroredBitmap;
	int sourceWidth, sourceHeight, screenWidth, screenHeight;
	/**
	 * A value of 1.0 means no zoom; onTouchEvent compares it exactly against 1.0f, so dragging
	 * engages only after the scale has been set to some other value.
	 */
	float zoomScale = 1.0f;
	Uri savedUri;
	/**
	 * While true, the zoomed drag block in onTouchEvent is skipped so a pinch does not also pan
	 * the view.
	 */
	boolean isZoomActive;
	/**
	 * Stays null until the first ACTION_DOWN that arrives while zoomed and not pinching; after
	 * that it keeps the last such touch point.
	 */
	private PointF lastTouch;
	private ScaleGestureDetector scaleDetector;

	/**
	 * Twelve alternative layouts of the echo; selectBgs keeps exactly one VISIBLE, and
	 * bindEchoPanels starts with panel 1.
	 */
	RelativeLayout echoPanel1, echoPanel2, echoPanel3, echoPanel4, echoPanel5,
			echoPanel6, echoPanel7, echoPanel8, echoPanel9, echoPanel10,
			echoPanel11, echoPanel12;

	/**
	 * Shared background image that three paths write to: the default drawable in bindEchoPanels,
	 * SetBackground, and onActivityResult. The last one called wins.
	 */
	ImageView echoPreview;

	/**
	 * Named panel_slot; each group belongs to the matching echoPanel. bindEchoPanels fills them
	 * and applyEchoImages gives them bitmaps and alpha.
	 */
	private ImageView echoImage1_1, echoImage1_2, echoImage1_3,
			echoImage1_4, echoImage1_5, echoImage1_6, echoImage2_1,
			echoImage2_2, echoImage2_3, echoImage2_4, echoImage2_5,
			echoImage2_6, echoImage3_1, echoImage3_2, echoImage3_3,
			echoImage3_4, echoImage3_5, echoImage4_1, echoImage4_2,
			echoImage4_3, echoImage4_4, echoImage4_5, echoImage5_1,
			echoImage5_2, echoImage5_3,
			echoImage5_4, echoImage5_5, echoImage5_6, echoImage5_7,
			echoImage5_8, echoImage5_9;

	private ImageView echoImage6_1,echoImage6_2,echoImage6_3,echoImage7_1,echoImage7_2,
			echoImage7_3,echoImage8_1,echoImage8_2,echoImage8_3,echoImage8_4,echoImage8_5,
			echoImage8_6,echoImage8_7,echoImage8_8,echoImage8_9,echoImage9_1,echoImage9_2,
			echoImage9_3,echoImage9_4,echoImage9_5,echoImage9_6;
	

	private ImageView echoImage10_1,echoImage10_2,echoImage10_3,echoImage10_4,echoImage10_5,
			echoImage10_6,echoImage11_1,echoImage11_2,echoImage11_3,echoImage11_4,echoImage11_5,
			echoImage11_6,echoImage11_7,echoImage11_8,echoImage11_9,echoImage12_1,echoImage12_2,
			echoImage12_3,echoImage12_4,echoImage12_5,echoImage12_6,echoImage12_7,
			echoImage12_8,echoImage12_9;
	
	/**
	 * Hands the bitmap to SaveBitmapTask, passing this activity both as context and as the
	 * activity, then starts it with execute().
	 */
	final void saveBitmapAsync(final Bitmap bmp)
	{
		new SaveBitmapTask(this, this, bmp).execute();
	}

	/**
	 * Saves into DCIM/<app name>/saved under external storage, named from AppSettings.savedImageName with
	 * a .png suffix.
	 */
	public boolean saveToGallery(String folderName, int quality, Bitmap bitmap) {

		// Stays true unless one of the IOException branches below runs.
		boolean isSuccess = true;
		String strDirectory = Environment.getExternalStorageDirectory()
				.toString() + "/DCIM/"+this.getApplicationContext().getResources().getString(R.string.app_name)+"/saved" + "/";

		try {
			File dir = new File(strDirectory);
			if (!dir.exists()) {
				// The mkdirs result is not checked; if the folder cannot be made, the
				// FileOutputStream below throws FileNotFoundException and the method returns
				// false.
				dir.mkdirs();
			}

			// The whole PNG is first encoded into this in-memory buffer and only then written to
			// disk, so the full encoded image sits in memory at once.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The scan intent is prepared early but sent only at the end, after the stream has
			// closed without an exception, so the media scanner is never told about a failed
			// write.
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

			File file = new File(strDirectory, AppSettings.savedImageName+".png");
			Uri contentUri = Uri.fromFile(file);

			mediaScanIntent.setData(contentUri);

			// createNewFile returns false when the file already exists, and FileOutputStream then
			// truncates it, so saving again under the same savedImageName replaces the earlier
			// image.
			file.createNewFile();
			FileOutputStream output = new FileOutputStream(file);
			try {
				// PNG is lossless, so Android ignores the quality value of 100 for this format.
				bitmap.compress(CompressFormat.PNG, 100, bytes);

				output.write(bytes.toByteArray());
			} finally {
				output.close();
			}
			sendBroadcast(mediaScanIntent);

		} catch (FileNotFoundException e) {
			isSuccess = false;
			e.printStackTrace();
		} catch (IOException e) {
			isSuccess = false;
			e.printStackTrace();
		}

		return isSuccess;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitys_echo);
		
		// Private preference file "myshare"; the editor is created once here and kept in
		// prefsEditor.
		prefs=getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor=prefs.edit();

		interstitialAd = new InterstitialAd(this);

		// The unit id is set before loadAd, because the Mobile Ads SDK requires an ad unit id on
		// an InterstitialAd before a request is made.
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));

		interstitialAd.setAdListener(new EchoAdListener(this));

		loadAd();
		
			

		// Each lookup and bindEchoPanels must come after setContentView, otherwise findViewById
		// returns null and the later calls on these views fail.
		echoScroll = findViewById(R.id.hscEchoView);
		echoScroll.setVisibility(View.INVISIBLE);

		// / Initialize Panels
		bindEchoPanels();

		cropScroll = findViewById(R.id.hscCropImage);
		cropScroll.setVisibility(View.INVISIBLE);

		// Read from a static field on the erase screen; if that screen has not set it, the
		// getWidth call throws NullPointerException and onCreate stops.
		sourceBitmap = Activities_Erase.savedBitmap;
		sourceWidth = sourceBitmap.getWidth();
		sourceHeight = sourceBitmap.getHeight();
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		this.screenWidth = metrics.widthPixels;
		this.screenHeight = metrics.heightPixels;


		// createBaseBitmap reads sourceWidth and sourceHeight, so it must run after they are set
		// above.
		echoBitmap = createBaseBitmap();
		
		// Writes the new echo bitmap to the temp file and records its Uri in savedUri.
		saveTempBitmap(echoBitmap);

		saveButton = findViewById(R.id.ibEchoSave);
		eraseButton = findViewById(R.id.ibEchoErasor);
		flipButton = findViewById(R.id.ibEchoFlip);
		mirrorButton = findViewById(R.id.ibEchoMirror);
		backgroundButton = findViewById(R.id.ibEchoBackground);
		echoRoot = findViewById(R.id.relativeEcho2);
		

		final ImageButton helpBtn = findViewById(R.id.ibEchoHelp);

		helpBtn.setOnClickListener(new HelpClickListener(this, helpBtn));
		
		// Built from echoBitmap, so it must follow createBaseBitmap and must precede
		// applyEchoImages, which hands it to the panel 9 and 10 images.
		mirroredBitmap = mirrorBitmap(echoBitmap);

		// Needs every image view from bindEchoPanels and both bitmaps; calling it earlier would
		// throw on a null view or assign a null bitmap.
		applyEchoImages();

		saveButton.setOnClickListener(new SaveClickListener(this));

		mirrorButton.setOnClickListener(new MirrorClickListener(this));

		backgroundButton.setOnClickListener(new BackgroundClickListener(this));

		flipButton.setOnClickListener(new FlipClickListener(this));

		eraseButton.setOnClickListener(new EraserClickListener(this));

		// The listener receives the activity so it can change zoomScale, the pivot and the zoom
		// flags that onTouchEvent reads.
		scaleDetector = new ScaleGestureDetector(Activities_Echo.this,
				new RectScaleListener(Activities_Echo.this));
		// Runs last because it creates the translation PointF that onTouchEvent writes into;
		// without it, the first drag move would throw NullPointerException.
		resetTransform();
	}

	/**
	 * Current pan offset of echoRoot in pixels; it is created by resetTransform and is only valid
	 * after that call.
	 */
	private PointF translation;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// The detector sees every event before the drag logic, so zoom changes it makes apply to
		// the same event's checks below.
		scaleDetector.onTouchEvent(ev);

		// Raw screen coordinates are used, so the drag offset is measured in screen pixels rather
		// than against a view that is itself being moved.
		final float x = ev.getRawX(), y = ev.getRawY();

		// Drag the zoomed echo view with the finger
		if (zoomScale != 1.0f && !isZoomActive) {

			// The drag starts only when zoomed and not pinching. For example, a finger down at
			// (100, 200) is stored as lastTouch.
			if (ev.getAction() == MotionEvent.ACTION_DOWN)
				lastTouch = new PointF(x, y);
			else if (ev.getAction() == MotionEvent.ACTION_MOVE
					&& lastTouch != null) {
				// The offset is absolute from the down point, not accumulated. A move to (130,
				// 250) gives a translation of (30, 50), and each new ACTION_DOWN measures again
				// from zero.
				translation.x = x - lastTouch.x;
				translation.y = y - lastTouch.y;
				applyTranslation();
			}
		}

		// This block runs for any move once lastTouch exists, even when zoomScale is back to 1. In
		// the zoomed case it writes the same values the block above just wrote, so the view does
		// not move twice.
		if (ev.getAction() == MotionEvent.ACTION_MOVE && lastTouch != null) {
			translation.x = x - lastTouch.x;
			translation.y = y - lastTouch.y;
			applyTranslation();
		}

		// When both flags are set, ACTION_POINTER_UP clears them together, so the next
		// single-finger move while zoomed counts as a drag again.
		if (isZoomActive && wasZoomed) {
			// Whichever finger of the pinch lifts first ends the zoom gesture.
			if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
				wasZoomed = false;
				isZoomActive = false;
			}
		}
		// Returning true consumes every event that reaches the activity, so the gesture stream
		// keeps arriving here.
		return true;
	}

	/**
	 * The layout that is scaled and translated; captureEcho renders relativeEcho1 instead, a
	 * different view id.
	 */
	RelativeLayout echoRoot;

	@SuppressLint("NewApi")
	final void setPivot(float x, float y) {
		echoRoot.setPivotX(x);
		echoRoot.setPivotY(y);
	}

	@SuppressLint("NewApi")
	final void applyScale() {
		echoRoot.setScaleX(zoomScale);
		echoRoot.setScaleY(zoomScale);
	}

	@SuppressLint("NewApi")
	private void applyTranslation() {
		echoRoot.setTranslationX(translation.x);
		echoRoot.setTranslationY(translation.y);
	}

	/**
	 * Restores an untransformed view. With the pivot at (0, 0), a later zoomScale of 2 keeps the
	 * top-left corner fixed and doubles everything to its right and below.
	 */
	private void resetTransform() {
		setPivot(0.0f, 0.0f);
		zoomScale = 1.0f;
		applyScale();
		translation = new PointF(0, 0);
		applyTranslation();
		isZoomActive = false;
	}

	/**
	 * Takes a View so it can be used as a click handler. Request code 108 is the one that
	 * onActivityResult checks.
	 */
	public void openGallery(View view) {

		Intent intent = new Intent(Activities_Echo.this, Activities_Gallery.class);
		intent.setType("image/*");
		intent.putExtra("cropDialog", true);
		intent.putExtra("portLand", 2);
		startActivityForResult(intent, 108);
	}

	/**
	 * Gives each slot a bitmap and sets alpha on some of them. ImageViews keep the bitmap object
	 * they were given, so if echoBitmap or mirroredBitmap is replaced later, this method must run
	 * again before the panels show the new image.
	 */
	public void applyEchoImages() {
		echoImage1_1.setImageBitmap(echoBitmap);
		echoImage1_2.setImageBitmap(echoBitmap);
		echoImage1_3.setImageBitmap(echoBitmap);
		echoImage1_4.setImageBitmap(echoBitmap);
		echoImage1_5.setImageBitmap(echoBitmap);
		echoImage1_6.setImageBitmap(echoBitmap);
		echoImage2_1.setImageBitmap(echoBitmap);
		echoImage2_2.setImageBitmap(echoBitmap);
		echoImage2_3.setImageBitmap(echoBitmap);
		echoImage2_4.setImageBitmap(echoBitmap);
		echoImage2_5.setImageBitmap(echoBitmap);
		echoImage2_6.setImageBitmap(echoBitmap);
		echoImage3_1.setImageBitmap(echoBitmap);
		echoImage3_2.setImageBitmap(echoBitmap);
		echoImage3_3.setImageBitmap(echoBitmap);
		echoImage3_4.setImageBitmap(echoBitmap);
		echoImage3_5.setImageBitmap(echoBitmap);
		echoImage4_1.setImageBitmap(echoBitmap);
		echoImage4_2.setImageBitmap(echoBitmap);
		echoImage4_3.setImageBitmap(echoBitmap);
		echoImage4_4.setImageBitmap(echoBitmap);
		echoImage4_5.setImageBitmap(echoBitmap);
		echoImage5_1.setImageBitmap(echoBitmap);
		echoImage5_2.setImageBitmap(echoBitmap);
		echoImage5_3.setImageBitmap(echoBitmap);
		echoImage5_4.setImageBitmap(echoBitmap);
		echoImage5_5.setImageBitmap(echoBitmap);
		echoImage5_6.setImageBitmap(echoBitmap);
		echoImage5_7.setImageBitmap(echoBitmap);
		echoImage5_8.setImageBitmap(echoBitmap);
		echoImage5_9.setImageBitmap(echoBitmap);
		
echoImage6_1.setImageBitmap(echoBitmap);
echoImage6_2.setImageBitmap(echoBitmap);
echoImage6_3.setImageBitmap(echoBitmap);

echoImage7_1.setImageBitmap(echoBitmap);
echoImage7_2.setImageBitmap(echoBitmap);
echoImage7_3.setImageBitmap(echoBitmap);

echoImage8_1.setImageBitmap(echoBitmap);
echoImage8_2.setImageBitmap(echoBitmap);
echoImage8_3.setImageBitmap(echoBitmap);
echoImage8_4.setImageBitmap(echoBitmap);
echoImage8_5.setImageBitmap(echoBitmap);
echoImage8_6.setImageBitmap(echoBitmap);
echoImage8_7.setImageBitmap(echoBitmap);
echoImage8_8.setImageBitmap(echoBitmap);
echoImage8_9.setImageBitmap(echoBitmap);

echoImage9_1.setImageBitmap(echoBitmap);
echoImage9_2.setImageBitmap(echoBitmap);
echoImage9_3.setImageBitmap(echoBitmap);
// In panels 9 and 10 the first three slots show the original and the last three show the flipped
// copy.
echoImage9_4.setImageBitmap(mirroredBitmap);
echoImage9_5.setImageBitmap(mirroredBitmap);
echoImage9_6.setImageBitmap(mirroredBitmap);

echoImage10_1.setImageBitmap(echoBitmap);
echoImage10_2.setImageBitmap(echoBitmap);
echoImage10_3.setImageBitmap(echoBitmap);
echoImage10_4.setImageBitmap(mirroredBitmap);
echoImage10_5.setImageBitmap(mirroredBitmap);
echoImage10_6.setImageBitmap(mirroredBitmap);


echoImage11_1.setImageBitmap(echoBitmap);
echoImage11_2.setImageBitmap(echoBitmap);
echoImage11_3.setImageBitmap(echoBitmap);
echoImage11_4.setImageBitmap(echoBitmap);
echoImage11_5.setImageBitmap(echoBitmap);
echoImage11_6.setImageBitmap(echoBitmap);
echoImage11_7.setImageBitmap(echoBitmap);
echoImage11_8.setImageBitmap(echoBitmap);
echoImage11_9.setImageBitmap(echoBitmap);

echoImage12_1.setImageBitmap(echoBitmap);
echoImage12_2.setImageBitmap(echoBitmap);
echoImage12_3.setImageBitmap(echoBitmap);
echoImage12_4.setImageBitmap(echoBitmap);
echoImage12_5.setImageBitmap(echoBitmap);
echoImage12_6.setImageBitmap(echoBitmap);
echoImage12_7.setImageBitmap(echoBitmap);
echoImage12_8.setImageBitmap(echoBitmap);
echoImage12_9.setImageBitmap(echoBitmap);

		// 1st echoImages Alpha.

		echoImage1_2.setAlpha(240);
		// Alpha runs from 0 to 255. Slot 1_1 gets none and stays fully opaque, and the steps 240,
		// 210, 167, 127 and 100 give about 94, 82, 65, 50 and 39 percent opacity.
		echoImage1_3.setAlpha(210);
		echoImage1_4.setAlpha(167);
		echoImage1_5.setAlpha(127);
		echoImage1_6.setAlpha(100);

		// 2nd echoImages Alpha.
		echoImage2_2.setAlpha(240);
		echoImage2_3.setAlpha(210);
		echoImage2_4.setAlpha(167);
		echoImage2_5.setAlpha(127);
		// Unlike panel 1, the last two slots of panel 2 share the same alpha of 127.
		echoImage2_6.setAlpha(127);

		// 3rd echoImages Alpha
		echoImage3_2.setAlpha(240);
		echoImage3_3.setAlpha(210);
		echoImage3_4.setAlpha(127);
		echoImage3_5.setAlpha(100);

		// 4th echoImages Alpha
		echoImage4_2.setAlpha(240);
		echoImage4_3.setAlpha(210);
		echoImage4_4.setAlpha(127);
		echoImage4_5.setAlpha(100);

		// 5th echoImages Alpha
		echoImage5_1.setAlpha(127);
		// Panel 5 runs the other way: slot 5_1 is the faintest, opacity rises in pairs up to 240,
		// and 5_8 and 5_9 get no alpha, so they stay fully opaque.
		echoImage5_2.setAlpha(180);
		echoImage5_3.setAlpha(180);
		echoImage5_4.setAlpha(210);
		echoImage5_5.setAlpha(210);
		echoImage5_6.setAlpha(240);
		echoImage5_7.setAlpha(240);

		// 8th echoImages Alpha.
		echoImage8_4.setAlpha(220);
		// In panel 8, slots 8_1 to 8_3 stay opaque and the rest fade in pairs: 220, then 180, then
		// 127. Panels 6, 7, 9, 10, 11 and 12 get no alpha.
		echoImage8_5.setAlpha(220);
		echoImage8_6.setAlpha(180);
		echoImage8_7.setAlpha(180);
		echoImage8_8.setAlpha(127);
		echoImage8_9.setAlpha(127);
	}

	/**
	 * Must run before applyEchoImages and selectBgs, since both use the fields it fills; it also
	 * sets the starting visibility and background.
	 */
	public void bindEchoPanels() {
		echoPanel1 = findViewById(R.id.relativeEchoView1);
		echoPanel2 = findViewById(R.id.relativeEchoView2);
		echoPanel3 = findViewById(R.id.relativeEchoView3);
		echoPanel4 = findViewById(R.id.relativeEchoView4);
		echoPanel5 = findViewById(R.id.relativeEchoView5);
		echoPanel6 = findViewById(R.id.relativeEchoView6);
		echoPanel7 = findViewById(R.id.relativeEchoView7);
		echoPanel8 = findViewById(R.id.relativeEchoView8);
		echoPanel9 = findViewById(R.id.relativeEchoView9);
		echoPanel10 = findViewById(R.id.relativeEchoView10);
		echoPanel11 = findViewById(R.id.relativeEchoView11);
		echoPanel12 = findViewById(R.id.relativeEchoView12);

		// since echo1 is default template,keep it visible.
		echoPanel1.setVisibility(View.VISIBLE);
		echoPanel2.setVisibility(View.INVISIBLE);
		echoPanel3.setVisibility(View.INVISIBLE);
		echoPanel4.setVisibility(View.INVISIBLE);
		echoPanel5.setVisibility(View.INVISIBLE);
		echoPanel6.setVisibility(View.INVISIBLE);
		echoPanel7.setVisibility(View.INVISIBLE);
		echoPanel8.setVisibility(View.INVISIBLE);
		echoPanel9.setVisibility(View.INVISIBLE);
		echoPanel10.setVisibility(View.INVISIBLE);
		echoPanel11.setVisibility(View.INVISIBLE);
		echoPanel12.setVisibility(View.INVISIBLE);
		
		// The default background is the same drawable that SetBackground chooses for its first
		// button.
		echoPreview = findViewById(R.id.imgEcho1);
		echoPreview.setImageResource(R.drawable.image_big_echo_1);

		echoImage1_1 = findViewById(R.id.imageViewEchoView1_1);
		echoImage1_2 = findViewById(R.id.imageViewEchoView1_2);
		echoImage1_3 = findViewById(R.id.imageViewEchoView1_3);
		echoImage1_4 = findViewById(R.id.imageViewEchoView1_4);
		echoImage1_5 = findViewById(R.id.imageViewEchoView1_5);
		echoImage1_6 = findViewById(R.id.imageViewEchoView1_6);
		echoImage2_1 = findViewById(R.id.imageViewEchoView2_1);
		echoImage2_2 = findViewById(R.id.imageViewEchoView2_2);
		echoImage2_3 = findViewById(R.id.imageViewEchoView2_3);
		echoImage2_4 = findViewById(R.id.imageViewEchoView2_4);
		echoImage2_5 = findViewById(R.id.imageViewEchoView2_5);
		echoImage2_6 = findViewById(R.id.imageViewEchoView2_6);
		echoImage3_1 = findViewById(R.id.imageViewEchoView3_1);
		echoImage3_2 = findViewById(R.id.imageViewEchoView3_2);
		echoImage3_3 = findViewById(R.id.imageViewEchoView3_3);
		echoImage3_4 = findViewById(R.id.imageViewEchoView3_4);
		echoImage3_5 = findViewById(R.id.imageViewEchoView3_5);
		echoImage4_1 = findViewById(R.id.imageViewEchoView4_1);
		echoImage4_2 = findViewById(R.id.imageViewEchoView4_2);
		echoImage4_3 = findViewById(R.id.imageViewEchoView4_3);
		echoImage4_4 = findViewById(R.id.imageViewEchoView4_4);
		echoImage4_5 = findViewById(R.id.imageViewEchoView4_5);
		echoImage5_1 = findViewById(R.id.imageViewEchoView5_1);
		echoImage5_2 = findViewById(R.id.imageViewEchoView5_2);
		echoImage5_3 = findViewById(R.id.imageViewEchoView5_3);
		echoImage5_4 = findViewById(R.id.imageViewEchoView5_4);
		echoImage5_5 = findViewById(R.id.imageViewEchoView5_5);
		echoImage5_6 = findViewById(R.id.imageViewEchoView5_6);
		echoImage5_7 = findViewById(R.id.imageViewEchoView5_7);
		echoImage5_8 = findViewById(R.id.imageViewEchoView5_8);
		echoImage5_9 = findViewById(R.id.imageViewEchoView5_9);
		
		echoImage6_1 = findViewById(R.id.imageViewEchoView6_1);
		echoImage6_2 = findViewById(R.id.imageViewEchoView6_2);
		echoImage6_3 = findViewById(R.id.imageViewEchoView6_3);
		
		echoImage7_1 = findViewById(R.id.imageViewEchoView7_1);
		echoImage7_2 = findViewById(R.id.imageViewEchoView7_2);
		echoImage7_3 = findViewById(R.id.imageViewEchoView7_3);
		
		echoImage8_1 = findViewById(R.id.imageViewEchoView8_1);
		echoImage8_2 = findViewById(R.id.imageViewEchoView8_2);
		echoImage8_3 = findViewById(R.id.imageViewEchoView8_3);
		echoImage8_4 = findViewById(R.id.imageViewEchoView8_4);
		echoImage8_5 = findViewById(R.id.imageViewEchoView8_5);
		echoImage8_6 = findViewById(R.id.imageViewEchoView8_6);
		echoImage8_7 = findViewById(R.id.imageViewEchoView8_7);
		echoImage8_8 = findViewById(R.id.imageViewEchoView8_8);
		echoImage8_9 = findViewById(R.id.imageViewEchoView8_9);
		
		echoImage9_1 = findViewById(R.id.imageViewEchoView9_1);
		echoImage9_2 = findViewById(R.id.imageViewEchoView9_2);
		echoImage9_3 = findViewById(R.id.imageViewEchoView9_3);
		echoImage9_4 = findViewById(R.id.imageViewEchoView9_4);
		echoImage9_5 = findViewById(R.id.imageViewEchoView9_5);
		echoImage9_6 = findViewById(R.id.imageViewEchoView9_6);
		
echoImage10_1 = findViewById(R.id.imageViewEchoView10_1);
echoImage10_2 = findViewById(R.id.imageViewEchoView10_2);
echoImage10_3 = findViewById(R.id.imageViewEchoView10_3);
echoImage10_4 = findViewById(R.id.imageViewEchoView10_4);
echoImage10_5 = findViewById(R.id.imageViewEchoView10_5);
echoImage10_6 = findViewById(R.id.imageViewEchoView10_6);

echoImage11_1 = findViewById(R.id.imageViewEchoView11_1);
echoImage11_2 = findViewById(R.id.imageViewEchoView11_2);
echoImage11_3 = findViewById(R.id.imageViewEchoView11_3);
echoImage11_4 = findViewById(R.id.imageViewEchoView11_4);
echoImage11_5 = findViewById(R.id.imageViewEchoView11_5);
echoImage11_6 = findViewById(R.id.imageViewEchoView11_6);
echoImage11_7 = findViewById(R.id.imageViewEchoView11_7);
echoImage11_8 = findViewById(R.id.imageViewEchoView11_8);
echoImage11_9 = findViewById(R.id.imageViewEchoView11_9);

echoImage12_1 = findViewById(R.id.imageViewEchoView12_1);
echoImage12_2 = findViewById(R.id.imageViewEchoView12_2);
echoImage12_3 = findViewById(R.id.imageViewEchoView12_3);
echoImage12_4 = findViewById(R.id.imageViewEchoView12_4);
echoImage12_5 = findViewById(R.id.imageViewEchoView12_5);
echoImage12_6 = findViewById(R.id.imageViewEchoView12_6);
echoImage12_7 = findViewById(R.id.imageViewEchoView12_7);
echoImage12_8 = findViewById(R.id.imageViewEchoView12_8);
echoImage12_9 = findViewById(R.id.imageViewEchoView12_9);
	}

	/**
	 * Renders relativeEcho1 at its current laid-out size. Before layout the width is 0, and
	 * Bitmap.createBitmap throws IllegalArgumentException, so this works only once the screen has
	 * been drawn.
	 */
	final Bitmap captureEcho() {
		// Grab the echo image
		RelativeLayout layout = findViewById(R.id.relativeEcho1);

		// Create a Bitmap with the same dimensions
		Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(),
				layout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		// Render the echo to the bitmap
		layout.draw(canvas);
		return bitmap;
	}

	/**
	 * Does nothing for a null or recycled bitmap, and savedUri then keeps its old value. The fixed
	 * name abc.png is overwritten on each call.
	 */
	public void saveTempBitmap(Bitmap bmp) {
		
		if (bmp!=null && !bmp.isRecycled()) {

			// java.io.File collapses the doubled separator, so this names the Temp folder under
			// dcim.
			File foldername = new File(Environment.getExternalStorageDirectory()
					+ "/dcim//Temp");
			if (!foldername.exists())
				foldername.mkdirs();
			File filename = new File(foldername, "abc.png");
			FileOutputStream outputstream = null;
			
					// If the stream cannot be opened, the exception is dropped and nothing is
					// written.
					try {
						outputstream = new FileOutputStream(filename);
					} catch (FileNotFoundException e) {
					}


			if (outputstream != null) {
				bmp.compress(CompressFormat.PNG, 100, outputstream);
				try {
					outputstream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// Set whenever the bitmap was usable, whether or not the write above happened.
			savedUri = Uri.fromFile(filename.getAbsoluteFile());

		}
	}

	/**
	 * Maps the ten background buttons to ten drawables on echoPreview. Any other id falls through
	 * to default and leaves the background unchanged, and a choice here replaces an image picked
	 * from the gallery.
	 */
	public void SetBackground(View v) {

		switch (v.getId()) {

		case R.id.ibEchoBackground1:
			echoPreview.setImageResource(R.drawable.image_big_echo_1);
			break;

		case R.id.ibEchoBackground2:
			echoPreview.setImageResource(R.drawable.image_big_echo_2);
			break;

		case R.id.ibEchoBackground3:
			echoPreview.setImageResource(R.drawable.image_big_echo_3);
			break;

		case R.id.ibEchoBackground4:
			echoPreview.setImageResource(R.drawable.image_big_echo_4);
			break;

		case R.id.ibEchoBackground5:
			echoPreview.setImageResource(R.drawable.image_big_echo_5);
			break;

		case R.id.ibEchoBackground6:
			echoPreview.setImageResource(R.drawable.image_big_echo_6);
			break;
		case R.id.ibEchoBackground7:
			echoPreview.setImageResource(R.drawable.image_big_echo_7);
			break;

		case R.id.ibEchoBackground8:
			echoPreview.setImageResource(R.drawable.image_big_echo_8);
			break;

		case R.id.ibEchoBackground9:
			echoPreview.setImageResource(R.drawable.image_big_echo_9);
			break;

		case R.id.ibEchoBackground10:
			echoPreview.setImageResource(R.drawable.image_big_echo_10);
			break;

		default:
			break;
		}
	}

	/**
	 * preScale(-1, 1) mirrors along the x axis, and createBitmap shifts the result back into place
	 * so the output keeps the input's width and height. Filtering is off because an exact flip
	 * needs no resampling.
	 */
	public Bitmap mirrorBitmap(Bitmap bmp) {

		Matrix matrix = new Matrix();
		matrix.preScale(-1, 1);

		Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                matrix, false);
		// DENSITY_DEFAULT is 160 dpi, and density-aware drawing scales this bitmap from that
		// value.
		bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
		return bitmap;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The picked image is read from AppSettings.croppedBitmap, not from the intent. The intent
		// only has to be non-null.
		if ((requestCode == 108) && (data != null)) {
			// resultCode is not checked, so any return with non-null data replaces the background.
			// If it throws, the trace is printed and the previous background stays.
			try {
				echoPreview.setImageBitmap(AppSettings.croppedBitmap);

			} catch (Exception e) {
				e.printStackTrace();

			}
		}
	}

	/**
	 * The canvas is cropped to 80 by 70 percent of the source, while the source is drawn scaled
	 * into a rect of 90 by 90 percent that overruns the canvas. For a 1000 by 800 source, the
	 * result is 800 by 560, the rect is 900 by 720, and the right and bottom edges of the scaled
	 * image are cut off.
	 */
	private Bitmap createBaseBitmap() {
		
		// Draw the source scaled into a smaller canvas

		Bitmap result = Bitmap.createBitmap(
				(int) (sourceWidth * 0.8),
				(int) (sourceHeight * 0.7), Config.ARGB_8888);
		Paint paint = new Paint();
		Canvas canvas = new Canvas(result);
		Rect scaleRect = new Rect(0, 0, (int) (sourceWidth * 0.9),
				(int) (sourceHeight * 0.9));
		canvas.drawBitmap(sourceBitmap, null, scaleRect, paint);

		return result;
	}
	
	/**
	 * Shows the panel matching the pressed type button and hides the other eleven. INVISIBLE keeps
	 * their layout space, and an unmatched id leaves the current visibility as it is.
	 */
	public void selectBgs(View v) {

		switch (v.getId()) {

		case R.id.ibEchoMirrorType1:
			echoPanel1.setVisibility(View.VISIBLE);
			echoPanel2.setVisibility(View.INVISIBLE);
			echoPanel3.setVisibility(View.INVISIBLE);
			echoPanel4.setVisibility(View.INVISIBLE);
			echoPanel5.setVisibility(View.INVISIBLE);
			echoPanel6.setVisibility(View.INVISIBLE);
			echoPanel7.setVisibility(View.INVISIBLE);
			echoPanel8.setVisibility(View.INVISIBLE);
			echoPanel9.setVisibility(View.INVISIBLE);
			echoPanel10.setVisibility(View.INVISIBLE);
			echoPanel11.setVisibility(View.INVISIBLE);
			echoPanel12.setVisibility(View.INVISIBLE);
			break;

		case R.id.ibEchoMirrorType2:
			echoPanel1.setVisibility(View.INVISIBLE);
			echoPanel2.setVisibility(View.VISIBLE);
			echoPanel3.setVisibility(View.INVISIBLE);
			echoPanel4.setVisibility(View.INVISIBLE);
			echoPanel5.setVisibility(View.INVISIBLE);
			echoPanel6.setVisibility(View.INVISIBLE);
			echoPanel7.setVisibility(View.INVISIBLE);
			echoPanel8.setVisibility(View.INVISIBLE);
			echoPanel9.setVisibility(View.INVISIBLE);
			echoPanel10.setVisibility(View.INVISIBLE);
			echoPanel11.setVisibility(View.INVISIBLE);
			echoPanel12.setVisibility(View.INVISIBLE);
			break;

		case R.id.ibEchoMirrorType3:
			echoPanel1.setVisibility(View.INVISIBLE);
			echoPanel2.setVisibility(View.INVISIBLE);
			echoPanel3.setVisibility(View.VISIBLE);
			echoPanel4.setVisibility(View.INVISIBLE);
			echoPanel5.setVisibility(View.INVISIBLE);
			echoPanel6.setVisibility(View.INVISIBLE);
			echoPanel7.setVisibility(View.INVISIBLE);
			echoPanel8.setVisibility(View.INVISIBLE);
			echoPanel9.setVisibility(View.INVISIBLE);
			echoPanel10.setVisibility(View.INVISIBLE);
			echoPanel11.setVisibility(View.INVISIBLE);
			echoPanel12.setVisibility(View.INVISIBLE);
			break;

		case R.id.ibEchoMirrorType4:
			echoPanel1.setVisibility(View.INVISIBLE);
			echoPanel2.setVisibility(View.INVISIBLE);
			echoPanel3.setVisibility(View.INVISIBLE);
			echoPanel4.setVisibility(View.VISIBLE);
			echoPanel5.setVisibility(View.INVISIBLE);
			echoPanel6.setVisibility(View.INVISIBLE);
			echoPanel7.setVisibility(View.INVISIBLE);
			echoPanel8.setVisibility(View.INVISIBLE);
			echoPanel9.setVisibility(View.INVISIBLE);
			echoPanel10.setVisibility(View.INVISIBLE);
			echoPanel11.setVisibility(View.INVISIBLE);
			echoPanel12.setVisibility(View.INVISIBLE);
			break;

		case R.id.ibEchoMirrorType5:
			echoPanel1.setVisibility(View.INVISIBLE); 
			echoPanel2.setVisibility(View.INVISIBLE);
			echoPanel3.setVisibility(View.INVISIBLE);
			echoPanel4.setVisibility(View.INVISIBLE);
			echoPanel5.setVisibility(View.VISIBLE);
			echoPanel6.setVisibility(View.INVISIBLE);
			echoPanel7.setVisibility(View.INVISIBLE);
			echoPanel8.setVisibility(View.INVISIBLE);
			echoPanel9.setVisibility(View.INVISIBLE);
			echoPanel10.setVisibility(View.INVISIBLE);
			echoPanel11.setVisibility(View.INVISIBLE);
			echoPanel12.setVisibility(View.INVISIBLE);
			break;

		case R.id.ibEchoMirrorType6:
			echoPanel1.setVisibility(View.INVISIBLE);
			echoPanel2.setVisibility(View.INVISIBLE);
			echoPanel3.setVisibility(View.INVISIBLE);
			echoPanel4.setVisibility(View.INVISIBLE);
			echoPanel5.setVisibility(View.INVISIBLE);
			echoPanel6.setVisibility(View.VISIBLE);
			echoPanel7.setVisibility(View.INVISIBLE);
			echoPanel8.setVisibility(View.INVISIBLE);
			echoPanel9.setVisibility(View.INVISIBLE);
			echoPanel10.setVisibility(View.INVISIBLE);
			echoPanel11.setVisibility(View.INVISIBLE);
			echoPanel12.setVisibility(View.INVISIBLE);
			break;

		case R.id.ibEchoMirrorType7:
			echoPanel1.setVisibility(View.INVISIBLE);
			echoPanel2.setVisibility(View.INVISIBLE);
			echoPanel3.setVisibility(View.INVISIBLE);
			echoPanel4.setVisibility(View.INVISIBLE);
			echoPanel5.setVisibility(View.INVISIBLE);
			echoPanel6.setVisibility(View.INVISIBLE);
			echoPanel7.setVisibility(View.VISIBLE);
			echoPanel8.setVisibility(View.INVISIBLE);
			echoPanel9.setVisibility(View.INVISIBLE);
			echoPanel10.setVisibility(View.INVISIBLE);
			echoPanel11.setVisibility(View.INVISIBLE);
			echoPanel12.setVisibility(View.INVISIBLE);
			break;
			
case R.id.ibEchoMirrorType8:
	echoPanel1.setVisibility(View.INVISIBLE);
	echoPanel2.setVisibility(View.INVISIBLE);
	echoPanel3.setVisibility(View.INVISIBLE);
	echoPanel4.setVisibility(View.INVISIBLE);
	echoPanel5.setVisibility(View.INVISIBLE);
	echoPanel6.setVisibility(View.INVISIBLE);
	echoPanel7.setVisibility(View.INVISIBLE);
	echoPanel8.setVisibility(View.VISIBLE);
	echoPanel9.setVisibility(View.INVISIBLE);
	echoPanel10.setVisibility(View.INVISIBLE);
	echoPanel11.setVisibility(View.INVISIBLE);
	echoPanel12.setVisibility(View.INVISIBLE);
			break;
			
case R.id.ibEchoMirrorType9:
	echoPanel1.setVisibility(View.INVISIBLE);
	echoPanel2.setVisibility(View.INVISIBLE);
	echoPanel3.setVisibility(View.INVISIBLE);
	echoPanel4.setVisibility(View.INVISIBLE);
	echoPanel5.setVisibility(View.INVISIBLE);
	echoPanel6.setVisibility(View.INVISIBLE);
	echoPanel7.setVisibility(View.INVISIBLE);
	echoPanel8.setVisibility(View.INVISIBLE);
	echoPanel9.setVisibility(View.VISIBLE);
	echoPanel10.setVisibility(View.INVISIBLE);
	echoPanel11.setVisibility(View.INVISIBLE);
	echoPanel12.setVisibility(View.INVISIBLE);
			break;
			
case R.id.ibEchoMirrorType10:
	echoPanel1.setVisibility(View.INVISIBLE);
	echoPanel2.setVisibility(View.INVISIBLE);
	echoPanel3.setVisibility(View.INVISIBLE);
	echoPanel4.setVisibility(View.INVISIBLE);
	echoPanel5.setVisibility(View.INVISIBLE);
	echoPanel6.setVisibility(View.INVISIBLE);
	echoPanel7.setVisibility(View.INVISIBLE);
	echoPanel8.setVisibility(View.INVISIBLE);
	echoPanel9.setVisibility(View.INVISIBLE);
	echoPanel10.setVisibility(View.VISIBLE);
	echoPanel11.setVisibility(View.INVISIBLE);
	echoPanel12.setVisibility(View.INVISIBLE);
			break;
			
case R.id.ibEchoMirrorType11:
	echoPanel1.setVisibility(View.INVISIBLE);
	echoPanel2.setVisibility(View.INVISIBLE);
	echoPanel3.setVisibility(View.INVISIBLE);
	echoPanel4.setVisibility(View.INVISIBLE);
	echoPanel5.setVisibility(View.INVISIBLE);
	echoPanel6.setVisibility(View.INVISIBLE);
	echoPanel7.setVisibility(View.INVISIBLE);
	echoPanel8.setVisibility(View.INVISIBLE);
	echoPanel9.setVisibility(View.INVISIBLE);
	echoPanel10.setVisibility(View.INVISIBLE);
	echoPanel11.setVisibility(View.VISIBLE);
	echoPanel12.setVisibility(View.INVISIBLE);
			break;
			
case R.id.ibEchoMirrorType12:
	echoPanel1.setVisibility(View.INVISIBLE);
	echoPanel2.setVisibility(View.INVISIBLE);
	echoPanel3.setVisibility(View.INVISIBLE);
	echoPanel4.setVisibility(View.INVISIBLE);
	echoPanel5.setVisibility(View.INVISIBLE);
	echoPanel6.setVisibility(View.INVISIBLE);
	echoPanel7.setVisibility(View.INVISIBLE);
	echoPanel8.setVisibility(View.INVISIBLE);
	echoPanel9.setVisibility(View.INVISIBLE);
	echoPanel10.setVisibility(View.INVISIBLE);
	echoPanel11.setVisibility(View.INVISIBLE);
	echoPanel12.setVisibility(View.VISIBLE);
			break;
			
		default:
			break;
		}
	}
	
/**
 * Shows the ad only if one is already loaded; otherwise it asks for a load, so nothing appears on
 * that call.
 */
final void showAd()

{

if(interstitialAd!=null && interstitialAd.isLoaded())

{

interstitialAd.show();

}

else

loadAd();

}

/**
 * Sends a request only when no ad is loaded yet, and it needs interstitialAd to have been
 * constructed in onCreate.
 */
final void loadAd()

{

if(!interstitialAd.isLoaded())

{

// Marks the request for child-directed treatment before it is built and sent.
AdRequest.Builder builder=new AdRequest.Builder()

.tagForChildDirectedTreatment(true);

interstitialAd.loadAd(builder.build());

}
	
}
	
	/**
	 * Pressing back never finishes the activity directly; it builds a fresh cancelable Yes/No
	 * dialog each time and leaves the outcome to the two listeners.
	 */
	@Override
	public void onBackPressed() {
		exitDialog = new AlertDialog.Builder(Activities_Echo.this);
		exitDialog.setMessage("Are you sure want to go back?");
		exitDialog.setCancelable(true);
		exitDialog.setPositiveButton("Yes",new ExitYesListener(this));
		exitDialog.setNegativeButton("No",new ExitNoListener(this));
		exitDialog.create().show();
	}

}
