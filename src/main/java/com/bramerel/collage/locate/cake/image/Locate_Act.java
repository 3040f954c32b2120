/*
 * Builds a photo collage over a cake-shaped frame image held by stickerView, then adds stickers
 * and text and saves the result. onCreate loads the default frame, fills the frame and texture
 * pickers, and masks a randomly chosen texture so it shows only where the frame image has non-zero
 * pixels. Tapping a slot stores a 1-based selectedIndex and opens the gallery; the picked path
 * comes back through onActivityResult. mapToScreen writes scaleX and scaleY, and the loops that
 * turn a slot's outline into screen coordinates read them afterwards, so it must run first.
 * stickerCount rises as photos are placed, and saving is allowed only once it exceeds the view's
 * slot count.
 */
package com.bramerel.collage.locate.cake.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.bramerel.collage.BitmapLoader;
import com.bramerel.collage.ColorAdapter;
import com.bramerel.collage.EditorCallbacks;
import com.bramerel.collage.EffectConfig;
import com.bramerel.collage.FileUtils;
import com.bramerel.collage.FlipDirection;
import com.bramerel.collage.FontAdapter;
import com.bramerel.collage.StickerButtonListener;
import com.bramerel.collage.FrameListLoader;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.FrameData;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerItem;
import com.bramerel.collage.StickerViewPath1;
import com.bramerel.collage.TextColorAdapter;
import com.bramerel.collage.StickerTapListener;
import com.bramerel.collage.TouchInfo;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.AppSettings;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class Locate_Act extends Activity  implements View.OnClickListener ,EditorCallbacks, StickerTapListener, StickerButtonListener{
	Bitmap previewBitmap;
	boolean imageChanged;
	String imagePath;
	/**
	 * Folder named by EffectConfig.effectsDirectory; onCreate creates it when it does not exist
	 * yet.
	 */
	private static File effectsDir;
	/**
	 * Horizontal frame-to-screen factor, written only by mapToScreen and read when slot outline
	 * points are converted to screen coordinates; scaleY is its vertical twin.
	 */
	private float scaleX;
	/**
	 * Drawable id of the frame on screen; it keys every FrameData lookup of slot centers and
	 * outlines. onCreate sets it to big_cake_1 and onFrameChanged replaces it.
	 */
	private int currentFrameRes;
	private ArrayList pathList;
	private Bitmap backgroundBitmap;
	private float scaleY;
	int textureRes;
	/**
	 * Supplies the slot centers of each frame through getCenters, indexed by slot.
	 */
	private FrameData layoutCoords;
	private View textureLayer, frameLayer;
	StickerViewPath1 stickerView;
	private LinearLayout categoryLayout;
	/**
	 * Display size read in onCreate; mapToScreen and the sampled bitmap decoding both depend on
	 * it, so nothing that places a photo may run before onCreate sets it.
	 */
	private Point screenSize;
	/**
	 * 1-based slot number from onFrameSelected; every lookup subtracts 1, so slot 1 reads row 0 of
	 * the centers and outlines, and a value of 0 would index -1.
	 */
	private int selectedIndex;
	private String[] placeholderTexts = { "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd" };
	/**
	 * Touch from the last tap on a photo item; placeStickerOnPath tests this point against the
	 * slot region.
	 */
	private TouchInfo touchInfo;
	/**
	 * Photo item that the tap options dialog was opened for.
	 */
	StickerItem selectedSticker;
	private ImageView stickerEmojiIcon;
	private ImageView stickerSnapIcon;
	private ImageView stickerLoveIcon;
	private ImageView stickerEmoticonIcon;
	private ImageView stickerFoodIcon;
	private ImageView stickerFlowerIcon;
	private ImageView stickerBodyIcon;
	private ImageView stickerComicIcon;
	private ImageView stickerVectorIcon;
	private ImageView stickerExtraIcon;

	/**
	 * Asset paths of the text fonts; the extensions differ in letter case from file to file and
	 * are kept exactly as written.
	 */
	String[] fontPaths = { 
	         "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF",
			"fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf",
			"fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF",
			"fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
			"fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf",
			"fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF",
			"fonts/fontstar19.ttf", "fonts/fontstar20.TTF", "fonts/fontstar21.TTF",
			"fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf",
			"fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF",
			"fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF",
			"fonts/fontstar31.TTF", "fonts/fontstar32.ttf", "fonts/fontstar33.ttf",
			"fonts/fontstar34.otf", "fonts/fontstar35.ttf",	"fonts/fontstar36.ttf",
			"fonts/fontstar37.otf", "fonts/fontstar38.ttf" };
	int alignMode = 1;
	boolean enabled = true;
	Context appContext;
	ProgressDialog progressDialog;
	private InterstitialAd interstitialAd;
	private AdView adView;
	
	ImageView keyboardIcon;
	ImageView typefaceIcon;
	ImageView colorIcon;
	ImageView texturesIcon;
	ImageView alignIcon;
	ImageView doneIcon;
	MyEditText textEditor;
	Dialog textDialog;
	GridView fontGrid;
	FontAdapter fontAdapter;
	TextColorAdapter textColorAdapter;
	boolean stickerMode = false;
	GridView colorGrid;
	ColorAdapter colorAdapter;
	GridView colorGrid2;
	LinearLayout colorsContainer;
	private SeekBar opacitySeekBar;	
	/**
	 * Background color of the text being edited, 0 (Color.TRANSPARENT) until
	 * onTextBackgroundSelected picks one.
	 */
	int textBgColor;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private Dialog stickerDialog;
	/**
	 * Starts at 1 and is passed to the view, then incremented, by each placeStickerOnFrame call;
	 * the save button compares it with the view's slot count.
	 */
	private int stickerCount = 1;
	
	/**
	 * Field initializers run before this body, so these assignments swap in arrays with the same
	 * contents and set enabled and stickerMode to the values they already had.
	 */
	public Locate_Act() {
		this.pathList = new ArrayList();
		this.enabled = true;
		
		this.placeholderTexts = new String[]{
			"Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd" };
		
		this.fontPaths = new String[]{ 
	         "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF",
			"fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf",
			"fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF",
			"fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
			"fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf",
			"fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF",
			"fonts/fontstar19.ttf", "fonts/fontstar20.TTF", "fonts/fontstar21.TTF",
			"fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf",
			"fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF",
			"fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF",
			"fonts/fontstar31.TTF", "fonts/fontstar32.ttf", "fonts/fontstar33.ttf",
			"fonts/fontstar34.otf", "fonts/fontstar35.ttf",	"fonts/fontstar36.ttf",
			"fonts/fontstar37.otf", "fonts/fontstar38.ttf" };
		
		this.stickerMode = false;
	}
	
	/**
	 * Replaces the tapped photo item with a new item decoded from stickerPath, but only when the
	 * stored touch point lies inside shapePath. selectedStickerObj must be a StickerItem, because
	 * it is cast without a check.
	 */
	void placeStickerOnPath(String stickerPath, Path shapePath, Object selectedStickerObj) {
		float[][] frameCoords = layoutCoords.getCenters(currentFrameRes);
		float spotX = frameCoords[selectedIndex - 1][0];
		float spotY = frameCoords[selectedIndex - 1][1];
		// A box of zero size at the slot center; mapToScreen turns it into screen coordinates, and
		// the view receives it with the outline.
		RectF baseBox = new RectF(spotX - 0.0f, spotY - 0.0f,
				spotX + 0.0f, spotY + 0.0f);
		Bitmap stickerBitmap = BitmapLoader.decodeSampled(this,
				screenSize.x, screenSize.y, true, null,
				stickerPath);
		RectF scaledBox = mapToScreen(screenSize, baseBox);
		
		// The region is the path clipped to its own bounding box, so contains answers whether the
		// touch falls inside the outline itself rather than merely inside its bounds.
		Region clipRegion = new Region();
		RectF bound = new RectF();
		shapePath.computeBounds(bound, true);
	    clipRegion.setPath(shapePath, new Region((int) bound.left, (int) bound.top,
	             (int) bound.right, (int) bound.bottom));
		// The test reads only the stored touch and the region, so each pass gives the same answer;
		// when it holds, the first pass does the work and break ends the loop.
		for (int i = 0; i < frameCoords.length; i++)
		{
			
			if (clipRegion.contains((int) touchInfo.getX(),
					(int) touchInfo.getY()))
			{
				StickerItem newItem = new StickerItem(stickerBitmap, getResources());
				newItem.setBounds(baseBox);
				// placed sticker
				FlipDirection flip = ((StickerItem) selectedStickerObj)
						.getFlipDirection();
				if (flip == null)
					flip = stickerView.getFlipDirection(selectedStickerObj);
				stickerView.getItems().remove(
						selectedStickerObj);
				newItem.setImagePath(stickerPath);
				newItem.setSticker(false);
				newItem.setSelected(false);
				stickerView.addItem(newItem);			
	    		stickerView.addFramePath(getBaseContext(), scaledBox, shapePath);
				// Applied after addItem, so a null flip leaves the new item with its default
				// orientation.
				if (flip != null)
					newItem.setFlipDirection(flip);
				break;
			}
		}
	}
	
	/**
	 * Adds the photo at photoPath to slot selectedIndex, clipped by that slot's outline, which is
	 * rebuilt from FrameData points in screen coordinates.
	 */
	void placeStickerOnFrame(String photoPath) {
		// Inject the imageview as a sticker
		// Recalculate position and inject as sticker
		float[][] frameCoords = layoutCoords.getCenters(currentFrameRes);
		float[][][] frmPaths = FrameData.getPaths(currentFrameRes);

		Path stickerPath = new Path();
		float spotX = frameCoords[selectedIndex - 1][0];
		float spotY = frameCoords[selectedIndex - 1][1];
		RectF baseBox = new RectF(spotX - 0.0f, spotY - 0.0f,
				spotX + 0.0f, spotY + 0.0f);
		Bitmap stickerBitmap = BitmapLoader.decodeSampled(this,
				screenSize.x, screenSize.y, true, null,
				photoPath);
		// Must come before the outline loop, because this call is what sets the scaleX and scaleY
		// that the loop reads.
		RectF scaledBox = mapToScreen(screenSize, baseBox);
		// full sticker path - recalc
		float[][] slotPoints = frmPaths[selectedIndex - 1];
		boolean isStart = true;
		// The first point starts the path with moveTo and each later point adds a line. With
		// scaleX 1.0, scaleY 1.075 and an image offset of (40, 100), the point (100, 200) lands at
		// (140, 315).
		for (int i = 0; i < slotPoints.length; i++) {
			if (isStart) {
				// With isStart true this evaluates to false, so only the first point takes the
				// moveTo branch.
				isStart = !isStart ? true : false;
				stickerPath.moveTo(slotPoints[i][0] * scaleX
						+ stickerView.imageBounds.left, slotPoints[i][1]
						* scaleY + stickerView.imageBounds.top);
			} else
				stickerPath.lineTo(slotPoints[i][0] * scaleX
						+ stickerView.imageBounds.left, slotPoints[i][1]
						* scaleY + stickerView.imageBounds.top);
		}
		StickerItem newItem = new StickerItem(stickerBitmap, getResources());
		newItem.setBounds(baseBox);
		// setSticker(false) marks the item as a photo, which sends later taps on it to the options
		// dialog instead of the delete prompt.
		newItem.setSticker(false);
		newItem.setImagePath(photoPath);
		newItem.setSelected(false);
		stickerView.addItem(newItem);
		stickerView.addFramePath(getBaseContext(), scaledBox, stickerPath);
		
		stickerView.setSlotIndex(selectedIndex - 1);
		// The value before the increment goes to the view, so the first placed photo passes 1.
		stickerView.setPhotoCount(stickerCount++);
		stickerCount = stickerCount++;
	}

	/**
	 * Order matters: the window feature must be requested before setContentView, stickerView must
	 * hold a frame before applyMask reads its image, and screenSize must be known before
	 * setupFrame.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.layout.activity_sticker_path_2_cake);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.string.ads_interstial));
		// The listener is attached before the first load request so it receives that load's
		// outcome.
		interstitialAd.setAdListener(new InterstitialLoadListener(this));
		loadInterstitial();
		textBgColor = 0;
		EffectConfig.enabled = true;
		appContext = this;		
		layoutCoords = new FrameData();	
		
		// Both working folders are created up front so later effect and cache writes find them.
		effectsDir = new File(EffectConfig.effectsDirectory);
		if (!effectsDir.exists())
			effectsDir.mkdirs();

		File cacheDir = new File(EffectConfig.cacheDirectory);
		if (!cacheDir.exists())
			cacheDir.mkdirs();
		frameLayer = findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_include_frame);
		currentFrameRes = love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.drawable.big_cake_1;
		stickerView = findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_stickpath);
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);
		// The view color comes from the "color_1" preference, with -845543 used when nothing is
		// stored.
		stickerView.setColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));
		// build textures layer
		textureLayer = findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_include_texture);
		categoryLayout = findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.linear_filter);		
		buildCategoryList();
		textureLayer.setVisibility(View.GONE);

		// setup
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		screenSize = getScreenSize(display);
		Bitmap openStickBitmap = loadBitmap(
				love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.drawable.image_button_plus,
				false);
		
		// currentFrameRes was assigned just above, so the frame bitmap is loaded here before the
		// view is set up.
		if (currentFrameRes != 0) {
			backgroundBitmap = loadBitmap(currentFrameRes, true);
			stickerView.setFrameBitmap(backgroundBitmap);
			stickerView.invalidate();
		}
		pathList.clear();
		// place the image-buttons using an overlay
		stickerView.setupFrame(currentFrameRes,
				openStickBitmap, screenSize);
		
		// randomly pick a texture for the frame(s)
		int texture = pickRandom(FrameData.textures);
		// When the random pick is image_text_1, image_texture_1 is used in its place; any other
		// pick is used as is.
		if (texture == love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.drawable.image_text_1)
			textureRes = love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.drawable.image_texture_1;
		else
			textureRes = texture;
		 
		 // The texture is masked to the frame's non-zero pixels first, then given a black blurred
		 // edge.
		 stickerView.setTexture(addShadow(applyMask(textureRes)));
		 
		stickerView.invalidate();
		FrameListLoader.load(this,findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.linear_frame), this, currentFrameRes);
		
	}
	
	/**
	 * Random.nextInt(length) returns 0 to length - 1, so every element can be chosen; an empty
	 * array makes nextInt throw IllegalArgumentException.
	 */
	public static int pickRandom(int[] range) {
		return range[new Random().nextInt(range.length)];
	}
	
	/**
	 * Inflates one thumbnail row per entry of FrameData.textures into the texture strip, emptying
	 * the strip first so repeated calls do not duplicate rows.
	 */
	@SuppressLint("InflateParams") private void buildCategoryList() {
		if (categoryLayout != null)
			categoryLayout.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < FrameData.textures.length; i++) {
			RelativeLayout layout = (RelativeLayout) inflater
					.inflate(
							love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.layout.layout_category,
							null);
			// The row id is its position in FrameData.textures, so row 0 stands for the first
			// texture.
			layout.setId(i);
			layout.setOnClickListener(new FrameTextureListener(this));
			ImageView imView = layout
					.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.item_imageview2);
			imView.setImageResource(FrameData.textures[i]);
			categoryLayout.addView(layout);
		}
	}

	/**
	 * Stretches the texture drawable to the size of stickerView's image, then clears each texture
	 * pixel whose image pixel is exactly 0. For image pixels [0x00000000, 0xFF000000], the first
	 * texture pixel becomes transparent and the second is kept, because opaque black is not 0.
	 */
	protected Bitmap applyMask(int texture) {

		Bitmap img = stickerView.getImage();
		int w = img.getWidth();
		int h = img.getHeight();
		Rect rect = new Rect(0, 0, w, h);
		// The cast requires the resource to be a bitmap drawable; any other drawable type throws
		// ClassCastException.
		BitmapDrawable overlay = (BitmapDrawable) getResources().getDrawable(
				texture);
		Bitmap overlayImg = Bitmap.createBitmap(rect.width(), rect.height(),
         Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlayImg); // prepare canvas for transfer
		overlay.setBounds(rect);
		overlay.draw(canvas);
		// Two int arrays of this size are allocated; a 1000x1600 image needs 1,600,000 ints, about
		// 6.4 MB, for each.
		int pixelCount = rect.width() * rect.height(); // count pixels
		int[] pixels = new int[pixelCount];
		int[] overLay_Pixels = new int[pixelCount];
		img.getPixels(pixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		overlayImg.getPixels(overLay_Pixels, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		for (int i = 0; i < pixelCount; i++) {
			// Only a pixel with all four channels zero counts; any non-zero alpha or color leaves
			// the texture pixel in place.
			if (pixels[i] == 0)
				overLay_Pixels[i] = 0;
		}
		overlayImg.setPixels(overLay_Pixels, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		
		return overlayImg;

	}
	
	/**
	 * Same masking as applyMask, except the source is one solid color filling the whole image area
	 * instead of a texture drawable.
	 */
	protected Bitmap applyColorMask(int color) {

		Bitmap img = stickerView.getImage();
		int w = img.getWidth();
		int h = img.getHeight();
		Rect rect = new Rect(0, 0, w, h);
		
		   Bitmap overlayImg = Bitmap.createBitmap(rect.width(), rect.height(),
                   Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlayImg);
		canvas.drawColor(color);
		int pixelCount = rect.width() * rect.height(); // count pixels
		int[] pixels = new int[pixelCount];
		int[] overLay_Pixels = new int[pixelCount];
		img.getPixels(pixels, 0, rect.width(), 0, 0, rect.width(),rect.height());
		overlayImg.getPixels(overLay_Pixels, 0, rect.width(), 0, 0,rect.width(), rect.height());
		for (int i = 0; i < pixelCount; i++) {
			if (pixels[i] == 0)
				overLay_Pixels[i] = 0;
		}
		overlayImg.setPixels(overLay_Pixels, 0, rect.width(), 0, 0,rect.width(), rect.height());
		
		return overlayImg;

	}

	/**
	 * Display.getSize exists from API level 13; older devices throw NoSuchMethodError and fall
	 * back to the deprecated width and height getters.
	 */
	@Deprecated @SuppressLint("NewApi") private static Point getScreenSize(
			Display display) {
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			// fallback for devices without Display.getSize
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}
	
	/**
	 * Decodes a drawable as RGB_565, two bytes per pixel and no alpha channel, with dithering.
	 * When sampleDown is true the decoder may scale by screen density; when false the bitmap keeps
	 * the file's pixel size.
	 */
	private Bitmap loadBitmap(int resource, boolean sampleDown) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		if (sampleDown) {
			opts.inScaled = true;
		} else
			opts.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), resource, opts);
	}

	@Override
	public void onStickerTapped(Object item, TouchInfo touch, int slotCount) {
		if (item != null) {
			if (item instanceof StickerItem)
			{
				if (!((StickerItem) item).isSticker()) {
					selectedSticker = (StickerItem) item;
					// Stored so the replace flow can test this touch against the slot outline
					// later.
					touchInfo = touch;
					Dialog  stickerOptionsDialog = new Dialog(this);
					stickerOptionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					stickerOptionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));				
					stickerOptionsDialog.setContentView(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.layout.layout_tap_options);
					// Not cancelable, so the dialog closes only through one of its four options.
					stickerOptionsDialog.setCancelable(false);
					stickerOptionsDialog.show();
					LinearLayout filter = stickerOptionsDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.double_filter);
					LinearLayout replaceImage= stickerOptionsDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.double_replace_image);
					LinearLayout cancel = stickerOptionsDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.double_btn_cancel);
					cancel.setOnClickListener(new CancelClickListener(this,stickerOptionsDialog));
					LinearLayout flipImage=stickerOptionsDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.double_flip_image);
					flipImage.setOnClickListener(new FlipClickListener(this, stickerOptionsDialog, item));
					filter.setOnClickListener(new FilterClickListener(this, stickerOptionsDialog, item));
					replaceImage.setOnClickListener(new ReplaceClickListener(this, stickerOptionsDialog));
				}
				else
				{
					android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
					alertDialog.setMessage("Are you sure want to Delete ?");
					alertDialog.setCancelable(true);
					alertDialog.setPositiveButton("Yes", new DeleteConfirmListener(this, item));
					alertDialog.setNegativeButton("No", new CancelDeleteListener(this));
					alertDialog.create().show();					
				}	
				
			}
			else
			{
				android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
				alertDialog.setMessage("Are you sure want to Delete ?");
				alertDialog.setCancelable(true);
				alertDialog.setPositiveButton("Yes", new DeleteConfirmListener(this, item));
				alertDialog.setNegativeButton("No", new CancelDeleteListener(this));
				alertDialog.create().show();				
			}		
		}
	}
	
	/**
	 * Ubhais mirrors top to bottom through a y scale of -1, and Aaadis mirrors left to right
	 * through an x scale of -1. Any other value, null included, returns the source bitmap itself;
	 * the two flips return a new filtered bitmap.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipDirection flipDirection) {
		Matrix matrix = new Matrix();
		if (flipDirection == FlipDirection.Ubhais)
			matrix.preScale(1, -1);
		else if (flipDirection == FlipDirection.Aaadis)
			matrix.preScale(-1, 1);
		else
			return source;
		// (+ return a new bitmap)
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(),source.getHeight(), matrix, true);
	}
	
	/**
	 * Size in physical pixels as given by the resources' DisplayMetrics.
	 */
	final Point getDisplaySize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Maps frame coordinates to screen coordinates and stores the scale factors.
	 */
	public RectF mapToScreen(Point screenSize, RectF rectf) {
		// Besides returning the mapped box, this stores scaleX and scaleY, which the path-building
		// loops read afterwards, so it must run before any slot outline is built. With a 1080x1920
		// screen, imageBounds left 40 and top 100, and a 1000x1600 image: usable width 1080 - 80 =
		// 1000, so scaleX = 1.0; usable height 1920 - 200 = 1720, so scaleY = 1720 / 1600 = 1.075.
		RectF scaledRect = new RectF();
		Bitmap bitmap = stickerView.getImage();
		float frameWidth = screenSize.x;
		float frameHeight = screenSize.y;
		int scaledHeight = bitmap.getHeight() / 1;
		int scaledWidth = bitmap.getWidth() / 1;
		int screenHeight = (int) (frameHeight - (2 * stickerView.imageBounds.top));
		int screenWidth = (int) (frameWidth - (2 * stickerView.imageBounds.left));
		float easeFactorY = ((screenHeight * 1.0f) / scaledHeight) * 1.0f;
		float easeFactorX = ((screenWidth * 1.0f) / scaledWidth) * 1.0f;
		this.scaleX = easeFactorX;
		this.scaleY = easeFactorY;

		float left = rectf.left;
		float right = rectf.right;
		float top = rectf.top;
		float bottom = rectf.bottom;
		// Left and top are offset by imageBounds left and top, while right and bottom use
		// imageBounds right and bottom. With the factors above, a zero-size box at (500, 800) and
		// imageBounds right 1040 and bottom 1820 maps to (540, 960, 1540, 2680).
		scaledRect.set((left * easeFactorX) + stickerView.imageBounds.left, (top * easeFactorY) + stickerView.imageBounds.top,(right * easeFactorX) + stickerView.imageBounds.right, (bottom * easeFactorY) + stickerView.imageBounds.bottom);
		return scaledRect;
	}

	@Override
	public void onFrameSelected(int frameId, int slot) {
		// frameId is not used; the slot number is stored as
		// the 1-based selectedIndex.
		selectedIndex = slot;
		/* stop moving (for the time) */
		stickerView.setEditing(false);
		// The slot number stays in selectedIndex until the picked image returns under request code
		// 100.
		openGallery();
	}

	private void openGallery() {
		// Request code 100 is the case in onActivityResult that loads the picked image path.
		startActivityForResult(new Intent(Locate_Act.this, Activities_Gallery.class), 100);
	}

	@Override
	public void onStickerSelected(int resourceId) {
		if (stickerMode) {
			stickerView.setStickerResource(resourceId);
		} else {
			StickerItem property = new StickerItem(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
			stickerView.addItem(property);
			property.setClipped(false);
			// Marking it a sticker sends later taps on it to the delete prompt instead of the
			// photo options.
			property.setSticker(true);
			int[] imgWH = {
					stickerView.getImage().getWidth(),
					stickerView.getImage().getHeight() };
			// Passes the size of the view's image so placement can be worked out against it.
			stickerView.placeSticker(this, true, imgWH);
			// close sticker grid
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}

		}
		stickerView.invalidate();
	}
	
	@Override public void onBackPressed() {
		// check which layer (fragment) is active and return accordingly
		handleBack();
	}

	public void onClickBack(View v) {
		handleBack();
	}  

	@Override
	protected void onDestroy() {
			
		try
		{
			// Deletes the temp folder under dcim/<saveFolderName>; any exception is swallowed so
			// destruction always continues to the ad and super calls.
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()+"/dcim/"+AppSettings.saveFolderName+"/temp");	
		}catch (Exception e) {
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Re-adds the existing photos to the slots of frameResource in list order, each clipped by the
	 * new slot outline. Only photo items are added back, so stickers and non-StickerItem objects
	 * are left out of the rebuilt list.
	 */
	private void rebuildStickers(int frameResource) {
		// Inject the imageview as a sticker
		// Recalculate position and inject as sticker
		// (skip the placeholder by object)

		float[][] centers = layoutCoords.getCenters(frameResource);
		float[][][] paths = FrameData
				.getPaths(frameResource);
		// Work on a copy, because clearItems below empties the list this loop would otherwise
		// read.
		ArrayList items = new ArrayList(
				stickerView.getItems());
		stickerView.clearItems();
		int i = 0;
		for (Object item : items) {
			if (item instanceof StickerItem) {
				if (!((StickerItem) item).isSticker()) {
					// current sticker
					StickerItem photo = (StickerItem) item;
					// Photos beyond the new frame's slot count are dropped: with four photos and a
					// three-slot frame, the fourth is not added back.
					if (i < paths.length) {
						// ^^ valid area
						float spotX = centers[i][0];
						float spotY = centers[i][1];

						RectF base = new RectF(spotX - 0.0f,
								spotY - 0.0f, spotX + 0.0f,
								spotY + 0.0f);

						// frame's center
						base = mapToScreen(
								screenSize, base);
						Path clipPath = new Path();
						boolean isStart = true;
						float[][] points = paths[i];
						for (int j = 0; j < points.length; j++) {
							if (isStart) {
								isStart = !isStart ? true : false;
								clipPath.moveTo(
										points[j][0]
												* scaleX
												+ stickerView.imageBounds.left,
										points[j][1]
												* scaleY
												+ stickerView.imageBounds.top);
							} else
								clipPath.lineTo(
										points[j][0]
												* scaleX
												+ stickerView.imageBounds.left,
										points[j][1]
												* scaleY
												+ stickerView.imageBounds.top);
						}
						// put - update
						photo.setBounds(base);
						photo.setSelected(false);
						stickerView.addItem(photo);
						
						stickerView.addFramePath(getBaseContext(), base, clipPath);						
						// After the loop this holds the index of the last photo that was placed.
						stickerView.setSlotIndex(i);
						stickerView.invalidate();
						i++;
					}
				}
			}
		}
	}

	/**
	 * Back closes the texture panel first, then the frame panel, and leaves the activity only when
	 * neither is showing.
	 */
	private void handleBack() {
		/* stop moving (for the time) */
		stickerView.setEditing(false);
		stickerView.setEditing(false);
		if (textureLayer.isShown()) {
			textureLayer.setVisibility(View.GONE);
			// accordingly
		} else if (frameLayer.isShown()) {
			frameLayer.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Draws the whole view, frame and items included, into a new ARGB bitmap of the view's size; a
	 * view with no width or height yet makes createBitmap throw.
	 */
	private Bitmap captureCollage() {
		Bitmap image = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		stickerView.draw(canvas);
		return image;
	}

	@Override
	public void onFrameChanged(int resId) {
		// trigger stickers to move along with the frame
		if(currentFrameRes!=resId){
			currentFrameRes = resId;
			// update image
			stickerView.setFrame(loadBitmap(currentFrameRes,true),currentFrameRes);	
			// The mask is rebuilt after setFrame, so it follows the new frame's transparent
			// areas.
			stickerView.setTexture(addShadow(applyMask(textureRes)));
			
			// Redraw
			rebuildStickers(currentFrameRes);
			stickerView.invalidate();
		}			
		frameLayer.setVisibility(View.GONE);
	}

	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK marks this activity's own result as canceled and ignores
		// the request code.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100: {
				if(resultCode == RESULT_OK){
					if(data!=null){
						if(data.getStringExtra("path")!=null){
							// The gallery's pick comes back as the "path" extra and is loaded off
							// the UI thread by LoadPickedImageTask.
							new LoadPickedImageTask(Locate_Act.this).execute(data.getStringExtra("path"));
						}
					}			
				}
			}
			break;
			case 200:
			{
				if (data != null) {
					// The "bitmapchanged" flag is read into a local only; nothing else in this
					// case uses it.
					boolean bitmapChanged = true;
					Bundle extras = data.getExtras();
					if (extras != null) {
						bitmapChanged = extras.getBoolean("bitmapchanged");
					}
				}
			}
			break;
			case 101:
			{
				try {
					// A null data intent or extras throws here, and the catch below logs it.
					String pathUri=data.getExtras().getString("savepath");
					if(pathUri!=null){
						new SaveImageTask(Locate_Act.this, pathUri).execute(pathUri);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
			case 105:
			{
				if(resultCode==RESULT_OK){
					if(data!=null){
						String path = data.getStringExtra("path");
						if(path!=null){
							// Case 105 has no break and runs on into default, which only breaks.
							new ImportImageTask(Locate_Act.this,path).execute(path);
						}
					}
				}
				
			}
			default:
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}
	}

	/**
	 * Dispatches the bottom bar by view id. The frame and texture buttons toggle their own panel
	 * and hide the other, so at most one panel shows at a time.
	 */
	public void onClick(View view) {
		if (view.getId() == love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_sticker) {
			
			stickerView.setEditing(false);
			textureLayer.setVisibility(View.GONE);
			frameLayer.setVisibility(View.GONE);
			showStickerDialog();
		}
		else if(view.getId() == love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_frame){
			stickerView.setEditing(false);
			if(frameLayer.getVisibility()==View.VISIBLE){
				frameLayer.setVisibility(View.GONE);
			}else{
				textureLayer.setVisibility(View.GONE);
				frameLayer.setVisibility(View.VISIBLE);
				frameLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.anim.animation_1_1));
			}			
		}else if(view.getId() == love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_texture){
			stickerView.setEditing(false);
			if(textureLayer.getVisibility()==View.VISIBLE){
				textureLayer.setVisibility(View.GONE);
			}else{
				textureLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.anim.animation_1_1));
				frameLayer.setVisibility(View.GONE);
				textureLayer.setVisibility(View.VISIBLE);
			}
		}else if(view.getId()==love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imageview_done){	
			textureLayer.setVisibility(View.GONE);
		}else if(view.getId()==love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text){
			stickerView.setEditing(false);
			textureLayer.setVisibility(View.GONE);
			frameLayer.setVisibility(View.GONE);
			showTextDialog();
		}else if(view.getId()==love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_save){
			stickerView.setEditing(false);
			try
			{
				// Saving needs stickerCount above the slot count; with three slots the count
				// starts at 1 and reaches 4 only after three photos have been placed.
				if(stickerCount>stickerView.getSlotCount())
				{					
					if(captureCollage()!=null){
						try 
						{
							saveCollage(captureCollage());
						} 
						catch (FileNotFoundException e) 
						{
							e.printStackTrace();
						}					
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}				
				}else{
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}	
			}catch (Exception e){}					
		}
	}
	
	/**Dialog**/
	private void showTextDialog() {
		textDialog = new Dialog(this,	android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.layout.textnew2);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout text_relPanelTop=textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_relative2);
		// The top panel is set to half of AppSettings.screenHeight.
		text_relPanelTop.getLayoutParams().height=AppSettings.screenHeight/2;
		keyboardIcon = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_img_kb);
		typefaceIcon = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_img_typeface);
		colorIcon = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_img_color);
		texturesIcon = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_img_textures);
		alignIcon = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_img_align);
		doneIcon = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_img_done);
		textEditor = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_edittext);
		fontGrid = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_gridView);
		colorGrid = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_gv_colors);
		colorGrid2 = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_colors2);
		colorsContainer = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.linearColors1);
		opacitySeekBar = textDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.main_text_seekbar);
							
		textEditor.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
		doneIcon.setOnClickListener(new TextDoneListener(this));
		texturesIcon.setOnClickListener(new TextureClickListener(this));
		alignIcon.setOnClickListener(new AlignClickListener(this));
		colorIcon.setOnClickListener(new TextColorClickListener(this));
		typefaceIcon.setOnClickListener(new TypefaceClickListener(this));
		keyboardIcon.setOnClickListener(new KeyboardClickListener(this));
		
	    InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    // Forces the soft keyboard open as the editor appears.
	    inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
			
	}
	
	/**
	 * Hides the soft keyboard attached to the window that owns view.
	 */
	public static void hideKeyboard(Context context,View view){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);  
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	/**
	 * Builds a new full-screen sticker picker. The previous banner is destroyed before the field
	 * is pointed at this dialog's banner, and without a network the banner is collapsed to zero
	 * height.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.layout.mystickers);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		try {
			if (adView != null) {
				adView.destroy();
			}
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				adView = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.adView);
			 	AdRequest request = new AdRequest.Builder()
			 	  .addTestDevice("YOUR_TEST_DEVICE_ID")
			 	  .tagForChildDirectedTreatment(true)
			 	  .build();
			 	adView.loadAd(request);
			} else {
				adView = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.adView);
				adView.getLayoutParams().height=0;
					
			}
		} catch (Exception e) {
		}
		
		stickerGrid = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.gridViewSticker);
		// The grid opens on StickerData.defaultStickers, and this activity receives the selection
		// through onStickerSelected.
		stickerAdapter = new StickerAdapter(this, love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.layout.row_sticker_item, StickerData.defaultStickers, this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerEmojiIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_emoji);
		stickerSnapIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_snap);
		stickerLoveIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_love);
		stickerEmoticonIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_emoticon);
		stickerFoodIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_food);
		stickerFlowerIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_flower);
		stickerBodyIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_body);
		stickerComicIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_comic);
		stickerVectorIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_vector);
		stickerExtraIcon = stickerDialog.findViewById(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.id.imgview_sticker_extra);


		// Each category icon gets its own listener object.
		stickerEmojiIcon.setOnClickListener(new EmojiCategoryListener(this));
		stickerSnapIcon.setOnClickListener(new SnapCategoryListener(this));
		stickerLoveIcon.setOnClickListener(new LoveCategoryListener(this));
		stickerEmoticonIcon.setOnClickListener(new EmoticonCategoryListener(this));
		stickerFoodIcon.setOnClickListener(new FoodCategoryListener(this));
		stickerFlowerIcon.setOnClickListener(new FlowerCategoryListener(this));
		stickerBodyIcon.setOnClickListener(new BodyCategoryListener(this));
		stickerComicIcon.setOnClickListener(new ComicCategoryListener(this));
		stickerVectorIcon.setOnClickListener(new VectorCategoryListener(this));
		stickerExtraIcon.setOnClickListener(new ExtraCategoryListener(this));

		stickerDialog.show();
	}

	private void saveCollage(Bitmap bitmap) throws FileNotFoundException
	{	
		// The bitmap is written by SaveCollageTask.
		new SaveCollageTask(this,this,bitmap).execute();
	}	

	/**
	 * Writes bitmap as a PNG to DCIM/<app name>/saved/ under external storage, named by
	 * AppSettings.savedImageName; name and index do not affect the path. Returns false when the
	 * folder or file cannot be written.
	 */
	public boolean saveBitmap(String name, int index, Bitmap bitmap) {
		boolean saved = true;
		String folder = String.valueOf(Environment.getExternalStorageDirectory().toString()) + "/DCIM/"
				+ getApplicationContext().getResources().getString(love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R.string.app_name)
				+ "/" + "saved" + "/";
		try {
			File dir = new File(folder);
			if (!dir.exists())
				dir.mkdirs();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// ask the media scanner to pick up the saved image
			Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The file name comes from AppSettings.savedImageName, inside DCIM/<app name>/saved/.
			File file = new File(folder, String.valueOf(AppSettings.savedImageName) + ".png");
			scanIntent.setData(Uri.fromFile(file));
			// createNewFile leaves an existing file in place, and FileOutputStream then truncates
			// it, so an earlier save with the same name is overwritten.
			file.createNewFile();
			FileOutputStream out = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality value has no effect; the whole encoded image is
				// held in memory before it is written.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
				out.write(bytes.toByteArray());
			} finally {
				out.close();
			}
			// The scan request is sent only after the stream is closed, so the media scanner reads
			// a complete file.
			sendBroadcast(scanIntent);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			saved = false;
		} catch (IOException e) {
			e.printStackTrace();
			saved = false;
		}
		return saved;
	}

	@Override
	public void onFontSelected(Object font) {		
		// font.toString() is used as a path inside the app's assets.
		textEditor.setTypeface(Typeface.createFromAsset(getAssets(),font.toString()));
	}

	@Override
	public void onTextColorSelected(int selectedColor) {
		// The value of Color.parseColor("#123123") opens the AmbilWarna picker, starting from red,
		// instead of being applied as the text color.
		if (Color.parseColor("#123123")==selectedColor) 
		{
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();			
		}
		else 
		{			
			textEditor.setTextColor(selectedColor);
		}
		
	}
	
	@Override
	public void onTextBackgroundSelected(int selectedColor) 
	{
		// Each pick resets the opacity bar to 255, its full value.
		opacitySeekBar.setProgress(255);
		// The value of "#f2f1f0" opens the picker and "#123123" clears the background to
		// transparent; any other value is applied and remembered in textBgColor.
		if (Color.parseColor("#f2f1f0")==selectedColor)
		{
			new AmbilWarnaDialog(this, Color.RED, true, new BgColorPickerListener(this)).show();	
		}
		else if (Color.parseColor("#123123")==selectedColor) 
		{
			textBgColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		}
		else 
		{
			textBgColor = selectedColor;
			textEditor.setBackgroundColor(selectedColor);
		}
	}
	
	 /**
	  * Returns a new bitmap of the same size with a black blurred edge under the image.
	  * extractAlpha applies the SOLID blur with radius 15 and writes into offsetXY how far the
	  * mask sits from the source's origin, so the shadow is drawn at that offset and the original
	  * is drawn on top at (0, 0).
	  */
	 public Bitmap addShadow(final Bitmap bm) {  
		 	 int shadowRadius = 15;
		     // Create a transparent bitmap of the same size for the shadow
		     Bitmap shadow=Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
		     Canvas bmCanvas = new Canvas(shadow);
		     // Clear the image (it will be transparent)
		     bmCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		     // Calculate shadow strength and color using the original image
		     Paint bmpPaint = new Paint();
		     bmpPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.SOLID));
		     int[] offsetXY = new int[2];
		      offsetXY[0]=0;
		      offsetXY[1]=0;
		     final Bitmap bmAlpha = bm.extractAlpha(bmpPaint, offsetXY);
		      // Draw the shadow in black
		     Paint shadowPaint = new Paint();
		     shadowPaint.setColor(Color.BLACK);
		 
		     bmCanvas.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], shadowPaint);
		     // The alpha mask is no longer needed once drawn, so its memory is released at once.
		     bmAlpha.recycle();
		 
		    // Merge original image over the new one
		     bmCanvas.drawBitmap(bm, 0, 0, null);
		    return shadow;
		}

	 /**
	  * Renders view into a bitmap. A view with no measured height is measured, laid out at the
	  * origin and drawn at that size; otherwise it is drawn at its current width and height.
	  */
	 public static Bitmap captureView(View view) {
	        Bitmap bmp;

	        if (view.getMeasuredHeight() <= 0) {
	            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	            bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

	            Canvas canvas = new Canvas(bmp);
	            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	            view.draw(canvas);
	        } else {
	            bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

	            Canvas canvas = new Canvas(bmp);
	            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	            view.draw(canvas);
	        }
	        return bmp;
	    }

	 /**Interstitial Ad**/
		final void showInterstitial() {
			// Shows the ad only when one is ready; otherwise it asks for a new one, so a later
			// call can show it.
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else 
			{
				loadInterstitial();
		    }
		}
		
		final void loadInterstitial() {
			// Skips the request when an ad is already loaded; interstitialAd must have been
			// created in onCreate first.
			if (!interstitialAd.isLoaded()) {
		    	AdRequest request = new AdRequest.Builder()
		 	  .tagForChildDirectedTreatment(true)
		 	  .build();
				interstitialAd.loadAd(request);
				
			}
		}
		
		 public void onPause() 
		 { 
			 // The banner pauses before super.onPause and resumes after super.onResume, and is
			 // skipped while no banner exists.
			 if (adView != null) { 
		        adView.pause();  
		       } 
			 super.onPause(); 
		 }
	 
		 public void onResume() 
		 { 
			 super.onResume(); 
			  if (adView != null) { 
		        adView.resume();  
		       } 
		}
		
}
