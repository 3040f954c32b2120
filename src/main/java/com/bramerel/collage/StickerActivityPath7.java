/*
 * Runs a photo-collage editor: it loads a frame image whose slots are polygons, fills the slots
 * with gallery photos, and lets the user add decorative stickers and text, change the background
 * texture or the frame, then save the composed view as a PNG. A slot tap from stickerView arrives
 * in onFrameSelected, which stores the 1-based selectedIndex and opens the gallery with request
 * code 100. onActivityResult then hands the returned path to GalleryImportTask, and
 * addPhotoToFrame reads selectedIndex to build that slot's clip polygon. The fields scaleX and
 * scaleY are shared state: mapRectToFrame writes them and every polygon builder reads them
 * afterwards. stickerCount counts added photos, and saving is allowed only once it exceeds the
 * frame's slot count.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.AppSettings;
import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class StickerActivityPath7 extends Activity implements View.OnClickListener, EditorCallbacks, StickerTapListener, StickerButtonListener {

	/**
	 * Static, so every instance shares it; onCreate points it at EffectConfig.effectsDirectory and
	 * creates the folder if it is missing.
	 */
	private static File effectsDir;
	private ImageView emojiButton;
	private ImageView snapButton;
	private ImageView loveButton;
	private ImageView emoticonButton;
	private ImageView foodButton;
	private ImageView flowerButton;
	private ImageView bodyButton;
	private ImageView comicButton;
	private ImageView vectorButton;
	private ImageView extraButton;
	int alignMode = 1;

	private View textureView;
	String savePath;
	boolean touchEnabled;
	boolean showGuides = true;
	Bitmap frameBitmap;
	private GridView stickerGrid;
	StickerViewPath1 stickerView;
	/**
	 * Screen size read once in onCreate through getDisplaySize; used as the target size when
	 * photos are decoded and as the area that frame coordinates are mapped into.
	 */
	private Point screenSize;
	/**
	 * Frame-pixel to screen-pixel factors, rewritten by each mapRectToFrame call and read by every
	 * polygon built afterwards, so each pair holds only for the frame current at the last mapping.
	 */
	private float scaleX, scaleY;

	/**
	 * Built anew by each showStickerDialog call; the non-replace branch of onStickerSelected reads
	 * it, so that dialog must have been shown before a sticker is picked.
	 */
	private  Dialog stickerDialog;
	private ArrayList pathHistory = new ArrayList();

	ImageView textKeyboardIcon, textTypefaceIcon, textColorIcon,
			textTextureIcon, textDoneIcon;

	ProgressDialog progressDialog;
	FontAdapter fontAdapter;
	TextColorAdapter colorAdapter;
	ColorAdapter backgroundColorAdapter;
	Context context;
	GridView fontGrid;
	GridView colorGrid, backgroundColorGrid;
	private SeekBar opacitySeekBar;

	/**
	 * Background colour of the text editor; 0x00000000 stands for no background, and
	 * onTextBackgroundSelected resets it to that value.
	 */
	int textBackgroundColor;
	LinearLayout colorLayout;
	private FrameData frameData;
	private int collageType;
	private LinearLayout textureStrip;
	private InterstitialAd interstitialAd;
	StickerAdapter stickerAdapter;
	private AdView bannerAd;
	private AdView stickerAd;
	ImageView textAlignIcon;
	MyEditText textEditor;
	Dialog textDialog;

	private String[] placeholderTexts;

	String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf","fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
			"fonts/fontstar5.ttf", "fonts/fontstar6.ttf","fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
			"fonts/fontstar9.TTF", "fonts/fontstar10.ttf","fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
			"fonts/fontstar13.ttf", "fonts/fontstar14.TTF","fonts/fontstar15.ttf", "fonts/fontstar16.ttf",
			"fonts/fontstar17.ttf", "fonts/fontstar18.TTF","fonts/fontstar19.ttf", "fonts/fontstar20.TTF",
			"fonts/fontstar21.TTF", "fonts/fontstar22.ttf","fonts/fontstar23.ttf", "fonts/fontstar24.ttf",
			"fonts/fontstar25.ttf", "fonts/fontstar26.ttf","fonts/fontstar27.TTF", "fonts/fontstar28.ttf",
			"fonts/fontstar29.ttf", "fonts/fontstar30.TTF","fonts/fontstar31.TTF", "fonts/fontstar32.ttf",
			"fonts/fontstar33.ttf", "fonts/fontstar34.otf","fonts/fontstar35.ttf", "fonts/fontstar36.ttf",
			"fonts/fontstar37.otf", "fonts/fontstar38.ttf"};

	
	private int stickerCount;
	/**
	 * Frame bitmap decoded with density scaling from the drawable whose id is frameId; decoding is
	 * skipped when frameId is 0.
	 */
	private Bitmap frameImage;
	private View frameView;
	/**
	 * Tap point from the last photo tap, used by replacePhoto for hit testing.
	 */
	private TouchInfo touchPoint;
	/**
	 * 1-based slot number taken from onFrameSelected; every lookup into the centers and slot
	 * arrays subtracts 1.
	 */
	private int selectedIndex;
	/**
	 * Serves both as the key into FrameData and as a drawable resource id, so any value passed in
	 * must be valid for both.
	 */
	private int frameId;
	
	/**
	 * Texture drawable currently in use; onFrameChanged rebuilds the texture from it so the chosen
	 * texture survives a frame change.
	 */
	int textureId;

	/**
	 * Photo item most recently tapped with the options dialog; kept so the follow-up actions
	 * started from that dialog can refer to it.
	 */
	StickerItem tappedSticker;

	/**
	 * stickerCount starts at 1, so after n photos have been added it equals n + 1.
	 */
	public StickerActivityPath7() {
		
		pathHistory = new ArrayList();
		showGuides = true;

		placeholderTexts = new String[] { 
				"Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd"
				};

		fontPaths = new String[] { 
		
				"fonts/fontstar1.ttf", "fonts/fontstar2.ttf","fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
				"fonts/fontstar5.ttf", "fonts/fontstar6.ttf","fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
				"fonts/fontstar9.TTF", "fonts/fontstar10.ttf","fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
				"fonts/fontstar13.ttf", "fonts/fontstar14.TTF","fonts/fontstar15.ttf", "fonts/fontstar16.ttf",
				"fonts/fontstar17.ttf", "fonts/fontstar18.TTF","fonts/fontstar19.ttf", "fonts/fontstar20.TTF",
				"fonts/fontstar21.TTF", "fonts/fontstar22.ttf","fonts/fontstar23.ttf", "fonts/fontstar24.ttf",
				"fonts/fontstar25.ttf", "fonts/fontstar26.ttf","fonts/fontstar27.TTF", "fonts/fontstar28.ttf",
				"fonts/fontstar29.ttf", "fonts/fontstar30.TTF","fonts/fontstar31.TTF", "fonts/fontstar32.ttf",
				"fonts/fontstar33.ttf", "fonts/fontstar34.otf","fonts/fontstar35.ttf", "fonts/fontstar36.ttf",
				"fonts/fontstar37.otf", "fonts/fontstar38.ttf"};
		
		stickerCount = 1;
		pendingReplace = false;
		
	}

	/**
	 * Replaces a photo item with a new image in the slot outlined by path. The replacement happens
	 * only when the stored touchPoint lies inside that polygon; otherwise nothing changes. The new
	 * item keeps the old item's flip direction, falling back to the direction stickerView records
	 * for it.
	 */
	void replacePhoto(String absolutePath,  Path path,  Object item) {

		// Needs touchPoint from an earlier onStickerTapped and a selectedIndex of at least 1, or
		// the array index below is -1.
		float[][] centers = frameData.getCenters(frameId);
		float centerX = centers[selectedIndex - 1][0];
		float centerY = centers[selectedIndex - 1][1];
		RectF frameBase = new RectF(centerX - 0, centerY - 0, centerX + 0,
				centerY + 0);
		// The photo is decoded against the screen size, so its resolution follows the display, not
		// the source file.
		Bitmap stickerBitmap = BitmapLoader.decodeSampled(this, screenSize.x, screenSize.y, true, null,
				absolutePath);
		 
		// Called before anything reads scaleX and scaleY, because this call is what sets them.
		RectF mapped =   mapRectToFrame(screenSize, frameBase);

		Region region = new Region();
		RectF bounds = new RectF();
		// Region.setPath needs a clip region; clipping to the path's own bounds leaves exactly the
		// polygon's area.
		path.computeBounds(bounds, true);
		region.setPath(path, new Region((int) bounds.left, (int) bounds.top,
				(int) bounds.right, (int) bounds.bottom));

		for (int i = 0; i < centers.length; i++) {
			
			// The tap point is in the same screen coordinates as the path, so no conversion is
			// needed before the test.
			if (region.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {

				StickerItem newSticker = new StickerItem(stickerBitmap, getResources());
				newSticker.setBounds(frameBase);
				// The cast throws ClassCastException if item is not a StickerItem; onStickerTapped
				// stores only StickerItem photo items.
				FlipDirection previousFlip = ((StickerItem) item).getFlipDirection(); 
				if(previousFlip ==null){
					previousFlip = stickerView.getFlipDirection(item);  
				} 
				// The old item is removed from the view's list before the new one is added, so the
				// slot never holds two photos.
				stickerView.getItems().remove(item);
				newSticker.setImagePath(absolutePath);
				newSticker.setSticker(false);
				newSticker.setSelected(false);
				stickerView.addItem(newSticker);
				stickerView.addFramePath(getBaseContext(), mapped,  path);
				
				// Applied after addItem, so the new item keeps the old item's mirroring.
				if(previousFlip!=null){
					newSticker.setFlipDirection(previousFlip);
				}
				break;
			}
		}

	}

	/**
	 * Adds the photo at absolutePath to the slot numbered selectedIndex. The slot's vertices are
	 * mapped to screen pixels to form its clip path, and the photo counter is advanced. Vertex
	 * example: (100, 50) with scaleX 2.0, scaleY 1.5, imageBounds.left 40 and top 60 becomes (240,
	 * 135).
	 */
	void addPhotoToFrame(String absolutePath) { 

		float[][] centers = frameData.getCenters(frameId);
		float[][][] slots = FrameData.getPaths(frameId);
		Path path = new Path();
		// selectedIndex is 1-based, so slot 1 reads row 0 of the centers.
		float centerX = centers[selectedIndex - 1][0];
		float centerY = centers[selectedIndex - 1][1];
		RectF frameBase = new RectF(centerX - 0, centerY - 0, centerX + 0,
				centerY + 0);
		Bitmap stickerBitmap = BitmapLoader.decodeSampled(this, screenSize.x, screenSize.y, true, null,
				absolutePath);
		
		RectF mapped =   mapRectToFrame(screenSize, frameBase);

		boolean firstPoint = true;
		// The first vertex starts the polygon with moveTo, and each later vertex adds an edge with
		// lineTo; the path is left open, and filling or clipping treats it as closed.
		for (int j = 0; j < slots[selectedIndex - 1].length; j++) {

			if (firstPoint) {
				path.moveTo(slots[selectedIndex - 1][j][0]
						* scaleX + stickerView.imageBounds.left,
						slots[selectedIndex - 1][j][1]
								* scaleY + stickerView.imageBounds.top);
				firstPoint = false;
			} else {
				path.lineTo(slots[selectedIndex - 1][j][0] * scaleX
						+ stickerView.imageBounds.left, slots[selectedIndex - 1][j][1] * scaleY
						+ stickerView.imageBounds.top);
			}
		}

		StickerItem newSticker = new StickerItem(stickerBitmap, getResources());
		newSticker.setBounds(frameBase);
		newSticker.setSticker(false);
		newSticker.setImagePath(absolutePath);
		newSticker.setSelected(false);
		stickerView.addItem(newSticker);
		stickerView.addFramePath(getBaseContext(), mapped, path);
		stickerView.setSlotIndex(selectedIndex - 1);
		// Post-increment: the view receives the count before this photo, so with stickerCount at 1
		// it gets 1 and the field becomes 2.
		stickerView.setPhotoCount(stickerCount++);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sticker_path_7);

		try {
			// With no network the banner is collapsed to zero height instead of loaded; any
			// exception from ad setup is swallowed so the editor still opens.
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				bannerAd = findViewById(R.id.bannerAds);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true)
						.build();
				bannerAd.loadAd(adRequest);
			} else {
				bannerAd = findViewById(R.id.bannerAds);
				bannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception e) {

		}

		// The interstitial load starts here so that showInterstitial may find an ad ready later.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdListener2(this));
		loadInterstitial();
		textBackgroundColor = 0x00000000;
		EffectConfig.enabled = true;
		context = this;
		frameData = new FrameData();
		effectsDir = new File(EffectConfig.effectsDirectory);
		// Folders for effects and cache are created up front so later writes into them do not fail
		// on a missing directory.
		if (!effectsDir.exists()) {
			effectsDir.mkdirs();
		}
		File cacheDir = new File(EffectConfig.cacheDirectory);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		frameView =  findViewById(R.id.main_include_frame);
		frameId = 0;
		// frameId stays 0 unless the intent carries "frame". Only then is "type" read, and it
		// defaults to 0 when absent.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("frame")) {
				collageType = extras.getInt("type");
				frameId = extras.getInt("frame");
			}
		}

		stickerView = findViewById(R.id.main_stickpath);
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The colour last saved under "color_1" is restored, with 0xfff31919 when none is stored.
		int color = preferences.getInt("color_1", 0xfff31919);
		stickerView.setColor(color);

		textureView = findViewById(R.id.main_include_texture);
		textureStrip = findViewById(R.id.linear_filter);
		populateTextures();

		textureView.setVisibility(View.GONE);

		screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());

		// Decoded with inScaled false, so the plus icon keeps the resource's pixel size without
		// density scaling.
		Bitmap plusIcon = loadScaledBitmap(R.drawable.image_button_plus, false);

		// frameId is also used as the drawable resource id of the frame image. Decoding is
		// skipped for 0.
		if (frameId != 0) {
			frameImage = loadScaledBitmap(frameId, true);
			stickerView.setFrameBitmap(frameImage);
			stickerView.invalidate();
		}

		pathHistory.clear();
		// Runs after the frame bitmap is set, and before any texture is built, because
		// createTextureBitmap reads the view's image.
		stickerView.setupFrame(this.frameId, plusIcon, screenSize);

		// Throws if FrameData.textures is empty. image_text_1 is never used as the starting texture and is
		// swapped for image_texture_1.
		textureId = pickRandomInt(FrameData.textures);
		if(textureId == R.drawable.image_text_1){
			textureId = R.drawable.image_texture_1;
		} 
		// The texture is masked to the frame's opaque pixels first, then given the blurred shadow.
		stickerView.setTexture(createBlurredShadow(createTextureBitmap(textureId)));
		stickerView.invalidate();
		
		// Fills the frame strip for the current collage type; collageType stays 0 when the intent
		// carried no "frame".
		FrameListLoader.load(
				this,
				findViewById(R.id.linear_frame), this, collageType);
	}

	/**
	 * A new Random is created per call; the result is a uniformly chosen element of list.
	 */
	public static int pickRandomInt(int[] list) {
		return list[new Random().nextInt(list.length)];
	}

	@SuppressLint("InflateParams")
	private void populateTextures() {
		// Clearing first keeps repeated calls from stacking duplicate texture items.
		if (textureStrip != null) {
			textureStrip.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < FrameData.textures.length; i++) {
			RelativeLayout itemView = (RelativeLayout) inflater.inflate(
					R.layout.layout_category, null);
			// Each item's id is its index in FrameData.textures.
			itemView.setId(i);
			itemView.setOnClickListener(new FrameTextureListener3(this));
			ImageView imageview = itemView
					.findViewById(R.id.item_imageview2);
			imageview.setImageResource(FrameData.textures[i]);
			textureStrip.addView(itemView);
		}
	}

	boolean pendingReplace;

	/**
	 * Builds a texture layer the size of the view's frame image. The drawable is stretched over
	 * the whole image, then every pixel is cleared where the frame pixel equals 0. Only a pixel
	 * that is exactly 0x00000000 counts; a transparent pixel with non-zero colour bits keeps its
	 * texture. The cast fails if the resource is not a bitmap drawable.
	 */
	protected Bitmap createTextureBitmap(int imageResId) {

		Bitmap source = stickerView.getImage();
		int width = source.getWidth();
		
		Rect rect = new Rect(0, 0, width,  source.getHeight());
		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(imageResId);
		Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(rect);
		drawable.draw(canvas);

		// Two full-size int arrays are held at once; for a 1000 x 1000 frame that is two million
		// ints.
		int[] framePixels = new int[rect.width() * rect.height()];
		int[] texturePixels = new int[rect.width() * rect.height()];
		source.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		bitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(),rect.height());
		int length = framePixels.length;
		// clear the texture wherever the frame image is transparent
		for (int j = 0; j < length; j++) {
			if (framePixels[j] == 0) {
				texturePixels[j] = 0;
			}
		}
		bitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		return bitmap;
	}

	/**
	 * Same masking as createTextureBitmap, but fills with a single colour instead of a drawable,
	 * so the colour shows only where the frame image is non-zero.
	 */
	protected Bitmap createColorBitmap(int color) {

		Bitmap source = stickerView.getImage();
		int width = source.getWidth();
		
		Rect rect = new Rect(0, 0, width,  source.getHeight());

		Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(color);

		int[] framePixels = new int[rect.width() * rect.height()];
		int[] texturePixels = new int[rect.width() * rect.height()];
		source.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		bitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		int length = framePixels.length;
		for (int j = 0; j < length; j++) {
			if (framePixels[j] == 0) {
				texturePixels[j] = 0;
			}
		}
		bitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		return bitmap;
	}

	@Deprecated
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Decodes a drawable, asking for RGB_565 with dithering; scaled chooses whether the decoder
	 * applies density scaling.
	 */
	private Bitmap loadScaledBitmap(final int bitmapResId,
			final boolean scaled) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaled) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(),
				bitmapResId, options);
	}

	@Override
	public void onStickerTapped(Object stickerObject, TouchInfo touchInfo,
			int slotCount) {
	
		// A tap that hits no object arrives as null and is ignored.
		if (stickerObject!=null) {

			// Photo items open the options dialog for filter, replace, flip and cancel; any other
			// tapped object, such as a decorative sticker, gets a delete confirmation.
			if (stickerObject instanceof StickerItem
					&& !(((StickerItem) stickerObject).isSticker())) {
			
				tappedSticker = (StickerItem) stickerObject;
				// Saved for replacePhoto, which tests this point against the slot polygon.
				this.touchPoint = touchInfo;

				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setContentView(R.layout.layout_tap_options);
				// Not cancelable, so the dialog closes only through one of its four buttons.
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout button_filter =   dialog.findViewById(R.id.double_filter);
				LinearLayout button_replace =  dialog.findViewById(R.id.double_replace_image);
				LinearLayout button_cancel =   dialog.findViewById(R.id.double_btn_cancel);
				LinearLayout button_flip =     dialog.findViewById(R.id.double_flip_image);

				button_cancel.setOnClickListener(new TapCancelListener(this, dialog));
				button_flip.setOnClickListener(new TapFlipListener(this, dialog, stickerObject));
				button_filter.setOnClickListener(new TapFilterListener(this, dialog, stickerObject));
				button_replace.setOnClickListener(new TapReplaceListener(this, dialog));
			} else {

				android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
						this);

				builder.setMessage("Are you sure want to Delete ?");
				builder.setCancelable(true);
				builder.setPositiveButton("Yes",
						new DeleteConfirmListener(this, stickerObject));
				builder.setNegativeButton("No", new DeleteCancelListener(this));
				builder.create().show();
			}
		}

	}

	/**
	 * Mirrors a bitmap. Ubhais scales y by -1, flipping top to bottom, and Aaadis scales x by -1,
	 * flipping left to right. Any other value, null included, returns the same source instance
	 * rather than a copy.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipDirection dir) {
		Matrix matrix = new Matrix();
		if (dir == FlipDirection.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (dir == FlipDirection.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
	}

	/**
	 * Screen size taken from the resources' display metrics, unlike screenSize, which comes from
	 * the Display in onCreate.
	 */
	final Point getScreenSize() {
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Maps a rect from frame-image pixels to screen pixels and stores scaleX and scaleY in the
	 * fields as a side effect. The polygon paths built after this call read those fields, so this
	 * call must come first. Example: screen width 1080, imageBounds.left 40 and image width 500 give
	 * (1080 - 80) / 500 = 2.0, so x 100 maps to 100 * 2.0 + 40 = 240.
	 */
	public RectF mapRectToFrame(Point screenSize, RectF rect) {

		// Example for the vertical axis: screen height 1920, imageBounds.top 100 and image height
		// 860 give (1920 - 200) / 860 = 2.0.
		RectF mapped = new RectF();
		Bitmap bitmap = stickerView.getImage();
		
		float screenWidth = screenSize.x;
		float screenHeight = screenSize.y;

		int imageHeight = bitmap.getHeight() / 1;
		int imageWidth = bitmap.getWidth() / 1;

		int areaHeight = (int) (screenHeight - 2 * stickerView.imageBounds.top);
		int areaWidth = (int) (screenWidth - 2 * stickerView.imageBounds.left);
		
		scaleY = ((areaHeight * 1.0f) / (imageHeight * 1.0f));
		scaleX = ((areaWidth * 1.0f) / (imageWidth * 1.0f));

		mapped.set(rect.left * scaleX + stickerView.imageBounds.left,
					rect.top * scaleY + stickerView.imageBounds.top, rect.right * scaleX
						+ stickerView.imageBounds.right, rect.bottom * scaleY
							+ stickerView.imageBounds.bottom);

		return mapped;
	}

	
	@Override
	public void onFrameSelected(int frameId, int slot){
		
		// Only the slot number is kept; addPhotoToFrame uses it once the gallery returns a path.
		selectedIndex = slot;
		stickerView.setEditing(false);
		openGallery();
	}

	
	protected static final int REQUEST_EFFECTS = 101;
	private static final int REQUEST_REPLACE_PHOTO = 105;

	private void openGallery() {
		// Request code 100 is the one onActivityResult passes to GalleryImportTask.
		startActivityForResult(new Intent(this, Activities_Gallery.class), 100);
	}

	@Override
	public void onStickerSelected(final int resId) {
		// When pendingReplace is set, the view swaps the resource of its current sticker and no
		// new item is added or placed.
		if (pendingReplace) {
			stickerView.setStickerResource(resId);
		} else {
			StickerItem sticker;
			sticker = new StickerItem(BitmapFactory.decodeResource(
					getResources(), resId), getResources());
			stickerView.addItem(sticker);
			sticker.setClipped(false);
			sticker.setSticker(true);
			// The frame image's width and height are passed so placeSticker positions the new
			// sticker relative to the frame.
			int[] dims = new int[] { stickerView.getImage().getWidth(),
					stickerView.getImage().getHeight() };
			stickerView.placeSticker(this, true, dims);

			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		stickerView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View view) {
		handleBack();
	}

	@Override
	protected void onDestroy() {
		try {
			// Clears the temporary folder under DCIM for this app; a failure here is swallowed so
			// the activity still finishes tearing down.
			FileUtils.deleteFolder(Environment
					.getExternalStorageDirectory() + "/dcim/" + AppSettings.saveFolderName + "/temp");

		} catch (Exception e) {

		}
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		if (stickerAd != null) {
			stickerAd.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Puts the existing photos into the slots of a newly chosen frame. The nth photo item goes to
	 * slot n, so with 4 photos and a 3-slot frame the first three land in slots 0 to 2 and the
	 * fourth is dropped. Each slot is mapped again, so scaleX and scaleY reflect the new frame
	 * before its clip path is built.
	 */
	private void reapplyStickers(int frameId) {

		float[][] centers = frameData.getCenters(frameId);
		float[][][] slots = FrameData.getPaths(frameId);

		// A copy is taken because clearItems empties the view's own list. Decorative stickers
		// in the copy are not added back.
		ArrayList<Object> list = new ArrayList<Object>(stickerView.getItems());
		stickerView.clearItems();

		Path clipPath;
		// Counts only photo items, so decorative stickers earlier in the list do not shift the
		// slot numbers.
		int i = 0;

		for (Object object : list) {

			if (object instanceof StickerItem
					&& !(((StickerItem) object).isSticker())) {
 
				StickerItem stickerItem = (StickerItem) object;

				if (i >= slots.length) {
					break;
				}

				float centerX = centers[i][0];
				float centerY = centers[i][1];
				RectF frameBase = new RectF(centerX - 0, centerY - 0, centerX + 0,
						centerY + 0);
				// frameBase is replaced by its mapped version here, unlike addPhotoToFrame, which
				// keeps the unmapped rect for setBounds.
				frameBase = mapRectToFrame(screenSize, frameBase);

				clipPath = new Path();

				boolean firstPoint = true;
				for (int j = 0; j < slots[i].length; j++) {

					if (firstPoint) {
						clipPath.moveTo(slots[i][j][0] * scaleX
								+ stickerView.imageBounds.left, slots[i][j][1] * scaleY
								+ stickerView.imageBounds.top);
						firstPoint = false;
					} else {
						clipPath.lineTo(slots[i][j][0] * scaleX
								+ stickerView.imageBounds.left, slots[i][j][1] * scaleY
								+ stickerView.imageBounds.top);
					}
				}

				stickerItem.setBounds(frameBase);
				stickerItem.setSelected(false);
				stickerView.addItem(stickerItem);
				stickerView.addFramePath(getBaseContext(), frameBase, clipPath);
				stickerView.setSlotIndex(i);
				stickerView.invalidate();
				i++;
			}
		}

	}

	/**
	 * Back closes the texture panel first, then the frame panel, and leaves the activity only when
	 * neither is showing.
	 */
	private void handleBack() {
		stickerView.setEditing(false);
		stickerView.setEditing(false);

		if (textureView.isShown()) {
			textureView.setVisibility(View.GONE);
		} else if (frameView.isShown()) {
			frameView.setVisibility(View.GONE);
		} else {
		
			super.onBackPressed();
		}
		
		
	}

	/**
	 * Renders the editor view into a new ARGB bitmap at its current size; the view must be laid
	 * out, because createBitmap rejects a width or height of 0.
	 */
	private Bitmap captureCollage() { 
		
		Bitmap captured = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(captured));
	 
		return captured;
	}
 

	@Override
	public void onFrameChanged(int frameId) {
		// Choosing the frame already shown only hides the panel; the images and items are left as
		// they are.
		if (this.frameId != frameId) {
			this.frameId = frameId;
			stickerView.setFrame(loadScaledBitmap(this.frameId, true), this.frameId);
			// The texture is rebuilt because its mask comes from the frame image, which has just
			// changed.
			stickerView.setTexture(createBlurredShadow(createTextureBitmap(textureId)));
			reapplyStickers(this.frameId);
			stickerView.invalidate();
		}
		frameView.setVisibility(View.GONE);
	}

	
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		// Any result other than OK marks this activity's own result as cancelled, whatever the
		// request was.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			case 200:
				boolean bitmapChanged = true;
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						bitmapChanged = extras.getBoolean("bitmapchanged");
					}
				}
				break;

			case REQUEST_REPLACE_PHOTO:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						String filePath = data.getStringExtra("path");
						// PickImportTask receives the picked path both in its constructor and as
						// the execute argument.
						if (filePath != null)
							new PickImportTask(this, filePath)
									.execute(filePath);
					}
				}
				break;

			case 100:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null)
							new GalleryImportTask(
									this).execute(data.getStringExtra("path"));
					}
				}
				break;

			case REQUEST_EFFECTS: {
				try {
					// A null data makes this line throw; the catch logs the error and no task
					// starts.
					final String path = data.getExtras().getString("savepath");
					if (path != null) {
						new EffectResultTask3(this, path).execute(path);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onClick(View v) {

		// Opening the sticker or text tools first hides both panels so only one tool shows at a
		// time.
		if (v.getId() == R.id.main_sticker) {
			stickerView.setEditing(false);
			textureView.setVisibility(View.GONE);
			frameView.setVisibility(View.GONE);
			showStickerDialog();
		} else if (v.getId() == R.id.main_frame) {
			stickerView.setEditing(false);
			// The frame and texture buttons toggle their own panel, and opening one hides the
			// other.
			if(frameView.getVisibility()==View.VISIBLE){
				frameView.setVisibility(View.GONE);
			}else{
				textureView.setVisibility(View.GONE);
				frameView.setVisibility(View.VISIBLE);
				frameView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1_1));
			} 
		} else if (v.getId() == R.id.main_texture) {
			stickerView.setEditing(false);
			if(textureView.getVisibility()==View.VISIBLE){
				textureView.setVisibility(View.GONE);
			}else{
				textureView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1_1));
				frameView.setVisibility(View.GONE);
				textureView.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.imageview_done) {
			textureView.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_text) {
			stickerView.setEditing(false);
			textureView.setVisibility(View.GONE);
			frameView.setVisibility(View.GONE);
			showTextDialog();
		} else if (v.getId() == R.id.main_save) {
			stickerView.setEditing(false);

			try {

				// stickerCount starts at 1 and grows by one per photo added through
				// addPhotoToFrame. With 3 slots, saving is allowed once it reaches 4.
				if(stickerCount>stickerView.getSlotCount()){
		
					// The view is rendered once for the null check and again for the bitmap that
					// is saved.
					if (captureCollage() != null) {
						saveCollage(captureCollage());
					} else { 
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show(); 
					}
				} else {
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show(); 
				}
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Shows the full-screen text editor dialog, binding the icons, grids and seek bar into fields.
	 * onFontSelected, onTextColorSelected and onTextBackgroundSelected read textEditor and
	 * opacitySeekBar, so this method must have run before any of them is called.
	 */
	private void showTextDialog() {

		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog .setContentView(R.layout.textnew);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		// The tool area takes half of the screen height stored in AppSettings, leaving the rest
		// for the edit text.
		textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = AppSettings.screenHeight / 2;

		textKeyboardIcon = textDialog
				.findViewById(R.id.main_text_img_kb);
		textTypefaceIcon = textDialog
				.findViewById(R.id.main_text_img_typeface);
		textColorIcon = textDialog
				.findViewById(R.id.main_text_img_color);
		textTextureIcon = textDialog
				.findViewById(R.id.main_text_img_textures);
		textAlignIcon = textDialog
				.findViewById(R.id.main_text_img_align);
		textDoneIcon = textDialog
				.findViewById(R.id.main_text_img_done);
		textEditor = textDialog
				.findViewById(R.id.main_text_edittext);

		fontGrid = textDialog.findViewById(R.id.main_text_gridView);
		colorGrid = textDialog
				.findViewById(R.id.main_text_gv_colors);
		backgroundColorGrid = textDialog
				.findViewById(R.id.main_text_colors2);
		colorLayout = textDialog
				.findViewById(R.id.linearColors1);
		opacitySeekBar = textDialog
				.findViewById(R.id.main_text_seekbar);
		textEditor.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener3(this));
		textDoneIcon.setOnClickListener(new TextDoneListener(this));
		textTextureIcon.setOnClickListener(new TextTextureListener(this));
		textAlignIcon.setOnClickListener(new TextAlignListener(this));
		textColorIcon.setOnClickListener(new TextColorListener(this));
		textTypefaceIcon
				.setOnClickListener(new TypefaceClickListener2(this));
		textKeyboardIcon.setOnClickListener(new KeyboardClickListener2(this));
		final InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open so typing can start as soon as the dialog appears.
		im.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Builds a fresh full-screen sticker picker each time it is called. The grid starts on
	 * StickerData.defaultStickers, and each category button gets its own listener.
	 */
	private void showStickerDialog() {

		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.mystickers);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		 
		
		try { 
			// The previous dialog's ad view is destroyed before the field is pointed at the new
			// dialog's ad view.
			if (stickerAd != null) {
				stickerAd.destroy();
			}
			if(AppSettings.isNetworkAvailable(getApplicationContext())){ 
				stickerAd = stickerDialog .findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
						.build(); 
				
				stickerAd.loadAd(adRequest); 
			} else {
				stickerAd = stickerDialog .findViewById(R.id.adView);
				stickerAd.getLayoutParams().height = 0; 
			}
		} catch (Exception e) {
		} 
		stickerGrid = stickerDialog .findViewById(R.id.gridViewSticker);
		stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.defaultStickers, this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = stickerDialog .findViewById(R.id.imgview_sticker_emoji);
		snapButton = stickerDialog .findViewById(R.id.imgview_sticker_snap);
		loveButton = stickerDialog .findViewById(R.id.imgview_sticker_love);
		emoticonButton = stickerDialog .findViewById(R.id.imgview_sticker_emoticon);
		
		foodButton = stickerDialog .findViewById(R.id.imgview_sticker_food);
		flowerButton = stickerDialog .findViewById(R.id.imgview_sticker_flower);
		bodyButton = stickerDialog .findViewById(R.id.imgview_sticker_body);
		comicButton = stickerDialog .findViewById(R.id.imgview_sticker_comic);
		vectorButton = stickerDialog .findViewById(R.id.imgview_sticker_vector);
		extraButton = stickerDialog .findViewById(R.id.imgview_sticker_extra);

		emojiButton.setOnClickListener(new EmojiClickListener2(this));
		snapButton.setOnClickListener(new SnapClickListener2(this));
		loveButton.setOnClickListener(new LoveClickListener2(this));
		emoticonButton.setOnClickListener(new EmoticonClickListener2(this));
		
		foodButton.setOnClickListener(new FoodClickListener2(this));
		flowerButton.setOnClickListener(new FlowerClickListener2(this));
		bodyButton.setOnClickListener(new BodyClickListener2(this));
		comicButton.setOnClickListener(new ComicClickListener2(this));
		vectorButton.setOnClickListener(new VectorClickListener2(this));
		extraButton.setOnClickListener(new ExtraClickListener2(this));

		stickerDialog.show();
	}

	private void saveCollage(Bitmap bitmap) {

		// Saving runs in SaveCollageTask2 so that compressing and writing the bitmap stays off the
		// click handler.
		new SaveCollageTask2(this,
				this, bitmap).execute();
		
	}

	/**
	 * Writes the bitmap as PNG to DCIM/<app name>/saved/<savedImageName>.png. PNG ignores the quality
	 * value of 100. Returns false when the file cannot be opened or written.
	 */
	public boolean saveBitmapToFile(String name, int quality,	Bitmap bitmap) { 

		String directory = Environment.getExternalStorageDirectory().toString() + "/DCIM/" 
				+ getApplicationContext().getResources()
						.getString(R.string.app_name) + "/"
				+ "saved" + "/";

		try { 
			
			File dir = new File(directory);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			
			// The whole PNG is encoded into memory first and then written to the file in one call.
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			
			
			Intent mediaScanIntent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); 
			File file = new File(directory,AppSettings.savedImageName + ".png");
		 
		 
			Uri contentUri = Uri.fromFile(file);
			
			mediaScanIntent.setData(contentUri);
			
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				fos.write(stream.toByteArray());
			} finally {
				// The file is closed in finally, so the handle is released even when the write
				// throws.
				fos.close();
			}
			// The media scanner is notified only after the file is closed, so it indexes the
			// complete image.
			sendBroadcast(mediaScanIntent); 

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public void onFontSelected(Object font) {
		// font.toString() must be an asset path, such as an entry of fontPaths.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				font.toString());
		textEditor.setTypeface(typeface);
	}

	@Override
	public void onTextColorSelected(int color) {
		// The palette entry equal to #123123 opens a colour picker starting at opaque red instead
		// of being applied as a text colour.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, 0xffff0000, true,
					new TextColorPickCallback(this)).show();

		} else {
			textEditor.setTextColor(color);
		}
	}

	@Override
	public void onTextBackgroundSelected(int color) {
		// The seek bar is reset to 255 before every background choice is applied.
		opacitySeekBar.setProgress(255);
		// In the background palette, #f2f1f0 opens the picker and #123123 clears the background to
		// transparent; any other colour is applied directly.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, 0xffff0000, true,
					new TextBackgroundPickCallback(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = 0x00000000;
			textEditor.setBackgroundColor(0x00000000);
		} else {
			textBackgroundColor = color;
			textEditor.setBackgroundColor(color);
		}
	}
	
	/**
	 * Returns a copy of originalBitmap with a black blurred halo behind it. extractAlpha builds a
	 * blurred mask of the image's alpha plus the offset at which to draw it, since the blur widens
	 * the mask. The mask is painted black and the original is drawn on top. The output keeps the
	 * input size, so the part of the halo that falls outside the edges is cut off.
	 */
	public Bitmap createBlurredShadow(Bitmap originalBitmap) {
	    Bitmap shadowBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas shadowCanvas = new Canvas(shadowBitmap);
	    shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
	    Paint blurPaint = new Paint();
	    // A SOLID blur with radius 15 keeps the inside of the shape solid and blurs only outward.
	    blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
	    int[] offset = new int[2];
	    Bitmap shadowBitmapFromOriginalBitmap = originalBitmap.extractAlpha(blurPaint, offset);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
	    shadowCanvas.drawBitmap(shadowBitmapFromOriginalBitmap, offset[0], offset[1], shadowPaint);
	    shadowBitmapFromOriginalBitmap.recycle();
	    shadowCanvas.drawBitmap(originalBitmap, 0, 0, null);
	    
	    return shadowBitmap;
	}
	
	/**
	 * Renders any view to a bitmap. A view that has not been measured is measured and laid out at
	 * the origin first; a measured view is drawn at its current width and height.
	 */
	public static Bitmap captureView(View view) {
	     
		Bitmap screenshot = null;
	    if(view.getMeasuredHeight() <= 0) {
	            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	        screenshot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(screenshot);
	        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()); 
	        view.draw(canvas);
	    }else {
	        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(screenshot);
	        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()); 
	        view.draw(canvas);
	    }
	    return screenshot;
	}
	
	/**
	 * When no ad is ready, this call only starts a load, so the first call may show nothing.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// Skips a new request while an ad is already loaded, so a ready ad is not discarded;
		// interstitialAd must have been created in onCreate.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}
	
	@Override
	public void onPause() { 
		// Ads are paused before super.onPause and resumed after super.onResume, so they run only
		// while the activity is in the foreground.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		if (stickerAd != null) {
			stickerAd.pause();
		} 
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
		if (stickerAd != null) {
			stickerAd.resume();
		}
	} 
}
