package com.bramerel.collage.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.TextColorAdapter;
import com.bramerel.collage.FontAdapter;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.ColorAdapter;
import com.bramerel.collage.save.crop.AppSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Landscape editor around a single CropView, with buttons for background, text, sticker, delete
 * and save, plus text, sticker and saved-image dialogs. The dialogs are rebuilt each time they
 * open, and the fields holding their views always point at the latest one.
 */
@SuppressWarnings("deprecation")
public class Activities_EditorLandscape extends Activity
		implements
			com.bramerel.collage.EditorCallbacks {
	int alignMode = 1;
	Dialog textDialog;
	MyEditText textEditor;
	ImageView keyboardIcon, typefaceIcon, colorIcon, texturesIcon, alignIcon,
			doneIcon;
	/**
	 * Paths are relative to the assets folder and are passed to Typeface.createFromAsset. Asset
	 * names are case-sensitive, so the mixed ".ttf", ".TTF" and ".otf" endings must match the
	 * files exactly.
	 */
	String[] fontAssetPaths = {"fonts/fontstar1.ttf",
			"fonts/fontstar2.ttf", "fonts/fontstar3.TTF",
			"fonts/fontstar4.ttf", "fonts/fontstar5.ttf",
			"fonts/fontstar6.ttf", "fonts/fontstar7.ttf",
			"fonts/fontstar8.ttf", "fonts/fontstar9.TTF",
			"fonts/fontstar10.ttf", "fonts/fontstar11.ttf",
			"fonts/fontstar12.ttf", "fonts/fontstar13.ttf",
			"fonts/fontstar14.TTF", "fonts/fontstar15.ttf",
			"fonts/fontstar16.ttf", "fonts/fontstar17.ttf",
			"fonts/fontstar18.TTF", "fonts/fontstar19.ttf",
			"fonts/fontstar20.TTF", "fonts/fontstar21.TTF",
			"fonts/fontstar22.ttf", "fonts/fontstar23.ttf",
			"fonts/fontstar24.ttf", "fonts/fontstar25.ttf",
			"fonts/fontstar26.ttf", "fonts/fontstar27.TTF",
			"fonts/fontstar28.ttf", "fonts/fontstar29.ttf",
			"fonts/fontstar30.TTF", "fonts/fontstar31.TTF",
			"fonts/fontstar32.ttf", "fonts/fontstar33.ttf",
			"fonts/fontstar34.otf", "fonts/fontstar35.ttf",
			"fonts/fontstar36.ttf", "fonts/fontstar37.otf",
			"fonts/fontstar38.ttf"};
	GridView fontGrid;
	FontAdapter fontAdapter;
	TextColorAdapter textColorAdapter;
	GridView colorGrid;
	ColorAdapter paletteAdapter;
	GridView paletteGrid;
	private SeekBar opacitySeekBar;
	LinearLayout colorsLayout;
	int textBackgroundColor;
	GestureDetector gestureDetector;
	private AdView bannerAd;
	private InterstitialAd interstitialAd;
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/* Sticker dialog - start */
	private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private ImageView stickerEmojiIcon, stickerSnapIcon, stickerLoveIcon,
			stickerEmoticonIcon, stickerFoodIcon, stickerFlowerIcon,
			stickerBodyIcon, stickerComicIcon, stickerVectorIcon,
			stickerExtraIcon;
	private AdView stickerBannerAd;
	/* Sticker dialog - end */
	com.bramerel.collage.view.CropView cropView;
	private RelativeLayout cropContainer;
	RelativeLayout cropLayout;
	ImageView cropImageView;
	private RelativeLayout cropDialogLayout, cropBackgroundButton,
			cropTextButton, cropStickerButton, cropDeleteButton,
			cropSaveButton;
	HorizontalScrollView cropOptionsScroll;
	private ImageButton echoAlbumButton, echoBackground1Button,
			echoBackground2Button, echoBackground3Button,
			echoBackground4Button, echoBackground5Button,
			echoBackground6Button, echoBackground7Button,
			echoBackground8Button, echoBackground9Button,
			echoBackground10Button;
	private SimpleDateFormat dateFormat;
	private com.bramerel.collage.save.crop.SavedImagesAdapter savedImagesAdapter;
	Dialog savedImagesDialog;
	private GridView savedImagesGrid;
	private TextView savedImageLabel;
	ArrayList savedImageItems;
	@SuppressLint("ClickableViewAccessibility")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_editor_landscape);
		prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// ADMOB INTERSTITIAL CODE
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd
				.setAdListener(new InterstitialListener(this));
		// This needs interstitialAd already built with its unit id and listener, because
		// loadInterstitialAd dereferences it without a null check.
		loadInterstitialAd();
		/* Crop Image */
		cropLayout = this
				.findViewById(R.id.relativeCropImage);
		cropContainer = this
				.findViewById(R.id.relativeCropImage2);
		cropImageView = this
				.findViewById(R.id.ivCropImage);
		cropView = new com.bramerel.collage.view.CropView(this, null);
		// Clears the container so the freshly created CropView is its only child.
		cropContainer.removeAllViews();
		cropContainer.addView(cropView);
		cropView.setOnTouchListener(new CropTouchListener(this));
		gestureDetector = new GestureDetector(new DoubleTapDeleteListener(this));
		/* Crop dialog views */
		cropDialogLayout = this
				.findViewById(R.id.relativeCropImageDialog);
		cropBackgroundButton = this
				.findViewById(R.id.relativeCropImageBackground);
		cropTextButton = this
				.findViewById(R.id.relativeCropImageText);
		cropStickerButton = this
				.findViewById(R.id.relativeCropImageSticker);
		cropDeleteButton = this
				.findViewById(R.id.relativeCropImageDelete);
		cropSaveButton = this
				.findViewById(R.id.relativeCropImageSave);
		cropOptionsScroll = this
				.findViewById(R.id.hscCropImage);
		// The background options strip stays hidden until toggleEchoOptions shows it.
		cropOptionsScroll.setVisibility(View.GONE);
		cropDialogLayout.setOnClickListener(new CropSavedImagesClick(this));
		cropBackgroundButton.setOnClickListener(new CropBackgroundClick(this));
		cropTextButton.setOnClickListener(new CropTextClick(this));
		cropStickerButton.setOnClickListener(new CropStickerClick(this));
		cropDeleteButton.setOnClickListener(new CropDeleteClick(this));
		cropSaveButton.setOnClickListener(new CropSaveClick(this));
	}

	/**
	 * This method captures the RelativeLayout {@code CropLayout} and returns a
	 * Bitmap
	 */
	final Bitmap captureCropView() {
		RelativeLayout cropLayout = this
				.findViewById(R.id.relativeCropImage);
		// This only works after layout. Bitmap.createBitmap throws if the width or height is still
		// 0. At ARGB_8888 each pixel takes 4 bytes, so a 1280x720 layout needs about 3.7 MB.
		Bitmap bitmap = Bitmap.createBitmap(cropLayout.getWidth(),
				cropLayout.getHeight(), Bitmap.Config.ARGB_8888);
		cropLayout.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * This method saves the bitmap passed as the argument
	 */
	@SuppressWarnings("deprecation")
	void saveCroppedBitmap(Bitmap bitmap) {
		new SaveCroppedTask(this, this, bitmap).execute();
	}

	/**
	 * This method saves a bitmap passed to it as a PNG named after
	 * {@code AppSettings.savedImageName}; the description and index are not used.
	 * 
	 * @return false if writing the file failed.
	 */
	public boolean saveBitmap(String imageDescription, int imageIndex,
			Bitmap bitmap) {
		// The target directory is <external storage>/DCIM/<app_name>/saved/, created with its
		// parents on first use.
		String path = Environment.getExternalStorageDirectory()
				.toString();
		OutputStream fout = null;
		path = path + "/DCIM/"
				+ getApplicationContext().getResources().getString(R.string.app_name)
				+ "/" + "saved" + "/";
		try {
			File root = new File(path);
			if (!root.exists()) {
				root.mkdirs();
			}
			// The whole PNG is encoded in memory before anything is written. PNG is lossless, so
			// the quality argument 100 has no effect.
			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			Intent intent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The file name comes only from AppSettings.savedImageName, so each call targets the same
			// file until that name changes.
			File file = new File(path,
					AppSettings.savedImageName + ".png");
			intent.setData(Uri.fromFile(file));

			file.createNewFile();
			fout = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] byteArray = stream.toByteArray();
				fout.write(byteArray);
			} finally {
				fout.close();
			}
			sendBroadcast(intent);
			return true;
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * This method shows a dialog of all the saved pictures of the app from the
	 * SDcard
	 */
	@SuppressLint("SimpleDateFormat")
	protected void showSavedImagesDialog() {
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		savedImagesDialog = new Dialog(Activities_EditorLandscape.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		savedImagesDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		savedImagesDialog
				.setContentView(R.layout.activity_view_creation2);

		try {
			// Any exception while setting up the banner is swallowed, so the dialog still opens,
			// just without the ad.
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				bannerAd = savedImagesDialog
						.findViewById(R.id.bannerAds);
				bannerAd.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(adRequest);
			} else {
				bannerAd = savedImagesDialog
						.findViewById(R.id.bannerAds);
				bannerAd.setVisibility(View.GONE);
				LayoutParams params = bannerAd.getLayoutParams();
				// Zero height makes the hidden banner take no space when the dialog is laid out.
				params.height = 0;
			}
		} catch (Exception e) {

		}

		savedImageItems = new ArrayList<com.bramerel.collage.save.crop.SavedImageItem>();
		// The pattern gives a month abbreviation, day, 12-hour time and an AM/PM marker.
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		savedImageLabel = savedImagesDialog
				.findViewById(R.id.txtSavedImage);
		savedImageLabel.setText("Croped Images");

		// This lists only the direct children of DCIM/<app_name>/saved/, where the saves go, that pass ImageFileFilter.
		// File.listFiles does not descend into subdirectories.
		File mediaStorage = new File(Environment
				.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(R.string.app_name)
				+ "/saved/");

		if (mediaStorage.exists()) {
			File[] files = mediaStorage
					.listFiles(new ImageFileFilter(this));
			ModifiedDateComparator comparator = new ModifiedDateComparator(
					this);
			// Items are added in the order set by ModifiedDateComparator, and the grid shows them
			// in that order.
			Arrays.sort(files, comparator);
			for (int i = 0; i < files.length; i++) {
				com.bramerel.collage.save.crop.SavedImageItem item = new com.bramerel.collage.save.crop.SavedImageItem(
						dateFormat.format(new Date(Long.valueOf(files[i]
								.lastModified()))),
						files[i].getAbsolutePath());
				savedImageItems.add(item);
			}
		}

		savedImagesGrid = savedImagesDialog
				.findViewById(R.id.gvSavedImage);
		TextView savedImagesHeader = savedImagesDialog
				.findViewById(R.id.txtSavedImageHeader);
		/**
		 * Load the saved images in the Grid
		 */
		if (savedImageItems.size() > 0) {
			savedImagesHeader.setVisibility(View.GONE);
			savedImagesAdapter = new com.bramerel.collage.save.crop.SavedImagesAdapter(this,
					R.layout.item_gridview, savedImageItems);
			savedImagesGrid.setAdapter(savedImagesAdapter);
			savedImagesGrid
					.setOnItemClickListener(new SavedImageClickListener(
							this));
			savedImagesAdapter.setItems(savedImageItems);
		} else {
			savedImagesGrid.setVisibility(View.GONE);
			savedImagesHeader.setVisibility(View.VISIBLE);
		}
		savedImagesDialog.show();
	}

	/**
	 * When user pick a background image
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Only request code 108 is handled. The image is read from
			// AppSettings.croppedBitmap, not from the returned intent, so the picker has to set
			// that field before returning. A null intent leaves the background unchanged.
			case 108 :
				try {
					if (data != null) {
						cropOptionsScroll.setVisibility(View.GONE);
						cropImageView.setBackgroundDrawable(new BitmapDrawable(
								AppSettings.croppedBitmap));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}

	/**
	 * This method toggles the background options. User can select an album or
	 * one of the stock backgrounds.
	 */
	protected void toggleEchoOptions() {
		// Each call flips the strip between visible and gone.
		if (cropOptionsScroll.getVisibility() == View.VISIBLE)
			cropOptionsScroll.setVisibility(View.GONE);
		else
			cropOptionsScroll.setVisibility(View.VISIBLE);

		echoAlbumButton = this
				.findViewById(R.id.ibEchoAlbum);
		echoBackground1Button = this
				.findViewById(R.id.ibEchoBackground1);
		echoBackground2Button = this
				.findViewById(R.id.ibEchoBackground2);
		echoBackground3Button = this
				.findViewById(R.id.ibEchoBackground3);
		echoBackground4Button = this
				.findViewById(R.id.ibEchoBackground4);
		echoBackground5Button = this
				.findViewById(R.id.ibEchoBackground5);
		echoBackground6Button = this
				.findViewById(R.id.ibEchoBackground6);
		echoBackground7Button = this
				.findViewById(R.id.ibEchoBackground7);
		echoBackground8Button = this
				.findViewById(R.id.ibEchoBackground8);
		echoBackground9Button = this
				.findViewById(R.id.ibEchoBackground9);
		echoBackground10Button = this
				.findViewById(R.id.ibEchoBackground10);
		// setOnClickListener replaces any earlier listener, so binding again on every toggle does
		// not stack handlers.
		echoAlbumButton.setOnClickListener(new EchoAlbumClick(this));
		echoBackground1Button.setOnClickListener(new EchoBackground1Click(this));
		echoBackground2Button.setOnClickListener(new EchoBackground2Click(this));
		echoBackground3Button.setOnClickListener(new EchoBackground3Click(this));
		echoBackground4Button.setOnClickListener(new EchoBackground4Click(this));
		echoBackground5Button.setOnClickListener(new EchoBackground5Click(this));
		echoBackground6Button.setOnClickListener(new EchoBackground6Click(this));
		echoBackground7Button.setOnClickListener(new EchoBackground7Click(this));
		echoBackground8Button.setOnClickListener(new EchoBackground8Click(this));
		echoBackground9Button.setOnClickListener(new EchoBackground9Click(this));
		echoBackground10Button
				.setOnClickListener(new EchoBackground10Click(this));
	}

	/**
	 * This static method captures the view (can be of any type) into a bitmap
	 * and returns it.
	 * 
	 * @param view
	 *            pass the view (cropLayout) which has to be converted into
	 *            bitmap
	 * @return the screenShotBitmap
	 */
	public static Bitmap captureView(View view) {
		Bitmap screenShot;
		// A view that has not been measured yet is measured and laid out at the origin before
		// drawing. One that already has a size is laid out at its current bounds. Either way, a
		// zero width or height makes createBitmap throw.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			screenShot = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(screenShot);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			screenShot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(screenShot);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return screenShot;
	}

	/**
	 * Releases the saved images adapter and destroys the banner ads.
	 */
	@Override
	protected void onDestroy() {
		// The adapter and both banners are released before super.onDestroy while the activity is
		// still valid. Only the most recent sticker banner is reachable here.
		if (savedImagesAdapter != null) {
			savedImagesAdapter.release();
		}
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		if (stickerBannerAd != null) {
			stickerBannerAd.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Shows the interstitial ad if it is loaded.
	 */
	final void showInterstitialAd() {
		// Show the ad if it's ready. Otherwise reload the ad.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/*
	 * Loads the interstitial ad unless it is already loaded.
	 */
	final void loadInterstitialAd() {
		// This skips a new request while an ad is already loaded. Requests are tagged for
		// child-directed treatment.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/** Pauses the banner ads */
	@SuppressWarnings("deprecation")
	@Override
	public void onPause() {
		// Banners pause before super.onPause and resume after super.onResume, so they are active
		// only while the activity is in the foreground.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		if (stickerBannerAd != null) {
			stickerBannerAd.pause();
		}
		super.onPause();
	}

	/** Resumes the banner ads */
	@SuppressWarnings("deprecation")
	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
		if (stickerBannerAd != null) {
			stickerBannerAd.resume();
		}
	}

	/**
	 * This method opens up a dialog and loads a layout. It has to be called to
	 * open the text dialog box. It is used for adding/editing text object in
	 * the app.
	 */
	final void showTextDialog() {
		// A new dialog replaces textDialog on every call. All the text-editing fields are then
		// reassigned, so callbacks always act on the newest dialog.
		textDialog = new Dialog(Activities_EditorLandscape.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.textnew2);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout textPanel = textDialog
				.findViewById(R.id.main_text_relative2);
		// The panel takes half of AppSettings.screenHeight, which must already be set. For
		// example, 1080 gives 540 px.
		textPanel.getLayoutParams().height = AppSettings.screenHeight / 2;
		// Capture ImageView's of text title.(Main Text)
		keyboardIcon = textDialog
				.findViewById(R.id.main_text_img_kb);
		typefaceIcon = textDialog
				.findViewById(R.id.main_text_img_typeface);
		colorIcon = textDialog
				.findViewById(R.id.main_text_img_color);
		texturesIcon = textDialog
				.findViewById(R.id.main_text_img_textures);
		alignIcon = textDialog
				.findViewById(R.id.main_text_img_align);
		doneIcon = textDialog
				.findViewById(R.id.main_text_img_done);
		textEditor = textDialog
				.findViewById(R.id.main_text_edittext);
		fontGrid = textDialog
				.findViewById(R.id.main_text_gridView);
		colorGrid = textDialog
				.findViewById(R.id.main_text_gv_colors);
		paletteGrid = textDialog
				.findViewById(R.id.main_text_colors2);
		colorsLayout = textDialog
				.findViewById(R.id.linearColors1);
		opacitySeekBar = textDialog
				.findViewById(R.id.main_text_seekbar);
		textEditor.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener(this));
		doneIcon.setOnClickListener(new DoneClick(this));
		texturesIcon.setOnClickListener(new TexturesClick(this));
		alignIcon.setOnClickListener(new AlignClick(this));
		colorIcon.setOnClickListener(new ColorClick(this));
		typefaceIcon.setOnClickListener(new TypefaceClick(this));
		keyboardIcon.setOnClickListener(new KeyboardClick(this));
		((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	public static void hideKeyboard(Context ctx, View editText) {
		((InputMethodManager) ctx
				.getSystemService(Activity.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/* EDITOR CALLBACKS STARTS */

	@Override
	public void onFrameChanged(int frame) {
	}

	/**
	 * Adds the picked drawable resource to the crop view and closes the
	 * sticker dialog.
	 */
	@Override
	public void onStickerSelected(int resourceId) {
		BitmapDrawable drawable = new BitmapDrawable(
				getResources(), BitmapFactory.decodeResource(
						getResources(), resourceId));
		// The decoded resource is added as a new sticker. stickerDialog must have been created by
		// showStickerDialog before this runs, because it is dereferenced without a check.
		cropView.addDrawable(getApplicationContext(), drawable);
		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	/**
	 * The method is called when a color is picked on the text dialog box for
	 * color of the font. Additionally, if you click on the last color which
	 * mostly has a custom background, a AmbilWarnaDialog is shown for the user
	 * to choose the color he wants.
	 * 
	 * @param color
	 *            the color that has been selected
	 */
	@Override
	public void onTextColorSelected(int color) {
		// A pick that exactly equals the value parsed from "#123123" opens the free color picker,
		// starting at red. Any other value is applied to the text as is.
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
					this, Color.RED, true,
					new TextColorPickedListener(this));
			colorPickerDialog.show();
		} else {
			textEditor.setTextColor(color);
		}
	}

	/**
	 * The method is called when a color is picked on the text dialog box for
	 * background color of the font. Additionally, if you click on the last
	 * color which mostly has a custom background, a AmbilWarnaDialog is shown
	 * for the user to choose the color he wants.
	 * 
	 * @param color
	 *            the color that has been selected
	 */
	@Override
	public void onTextBackgroundSelected(int color) {
		// Opacity resets to the seek bar value 255 before every pick, including when the picker
		// dialog only opens.
		opacitySeekBar.setProgress(255);
		// There are three cases. The value parsed from "#f2f1f0" opens the free color picker. The
		// value parsed from "#123123" sets a transparent background. Anything else becomes the
		// background. textBackgroundColor keeps the choice alongside the view.
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
					this, Color.RED, true,
					new TextBackgroundPickedListener(this));
			colorPickerDialog.show();
		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			textEditor.setBackgroundColor(color);
		}
	}

	/**
	 * The method is called when a font is selected on the text dialog box.
	 * 
	 * @param fontPath
	 *            the font that has been selected
	 */
	@Override
	public void onFontSelected(Object fontPath) {
		// toString() must yield an asset path such as "fonts/fontstar1.ttf".
		// Typeface.createFromAsset throws a RuntimeException when the asset is missing.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				fontPath.toString());
		textEditor.setTypeface(typeface);
	}

	/* EDITOR CALLBACKS ENDS */

	/**
	 * This method opens up a sticker dialog and loads a layout. It has to be
	 * called to open the sticker dialog box. Basically, here you can see a
	 * number of stickers between which user choses one.
	 */
	final void showStickerDialog() {
		// Like the text dialog, this is rebuilt on every call, and stickerBannerAd is reassigned
		// each time, so the earlier dialog's banner is destroyed first. onPause, onResume and
		// onDestroy reach the banner from the latest dialog.
		if (stickerBannerAd != null) {
			stickerBannerAd.destroy();
		}
		stickerDialog = new Dialog(Activities_EditorLandscape.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.mystickers2);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = stickerDialog
				.findViewById(R.id.gridViewSticker);

		// Banner setup failures are swallowed so the sticker grid still opens.
		try {
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				stickerBannerAd = stickerDialog
						.findViewById(R.id.bannerAds13);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				stickerBannerAd.loadAd(adRequest);
			} else {
				stickerBannerAd = stickerDialog
						.findViewById(R.id.bannerAds13);
				LayoutParams params = stickerBannerAd.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {

		}
		// The grid starts with StickerData.defaultStickers. This activity is passed as the
		// callback that receives picks through onStickerSelected.
		stickerAdapter = new StickerAdapter(
				Activities_EditorLandscape.this,
				R.layout.row_sticker_item, StickerData.defaultStickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerEmojiIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_emoji);
		stickerSnapIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_snap);
		stickerLoveIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_love);
		stickerEmoticonIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_emoticon);
		stickerFoodIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_food);
		stickerFlowerIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_flower);
		stickerBodyIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_body);
		stickerComicIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_comic);
		stickerVectorIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_vector);
		stickerExtraIcon = stickerDialog
				.findViewById(R.id.imgview_sticker_extra);
		stickerEmojiIcon.setOnClickListener(new StickerEmojiClick(this));
		stickerSnapIcon.setOnClickListener(new StickerSnapClick(this));
		stickerLoveIcon.setOnClickListener(new StickerLoveClick(this));
		stickerEmoticonIcon.setOnClickListener(new StickerEmoticonClick(this));
		stickerFoodIcon.setOnClickListener(new StickerFoodClick(this));
		stickerFlowerIcon.setOnClickListener(new StickerFlowerClick(this));
		stickerBodyIcon.setOnClickListener(new StickerBodyClick(this));
		stickerComicIcon.setOnClickListener(new StickerComicClick(this));
		stickerVectorIcon.setOnClickListener(new StickerVectorClick(this));
		stickerExtraIcon.setOnClickListener(new StickerExtraClick(this));
		stickerDialog.show();
	}

}
