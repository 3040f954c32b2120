/*
 * Runs a full-screen collage editor around a StickerViewPath1: it decodes the frame resource named
 * by the launching intent, shows a random texture masked to that frame, and lets the user fill
 * frame placeholders with gallery photos, add stickers and text, switch frames or textures, and
 * save a capture of the view as a PNG. A placeholder tap stores a 1-based selectedIndex and opens
 * the gallery with request code 100, and the package-visible addPhotoToFrame and replacePhoto
 * place a photo by path at that placeholder. mapFrameRect converts frame-image pixels to screen
 * pixels and leaves its scale in scaleX and scaleY, which the clip-path loops read next, so it has
 * to run first in those methods. stickerCount goes up by one per added photo and gates the save
 * button against the view's slot count. The two banners are paused, resumed and destroyed with the
 * activity, while the interstitial is loaded at creation and shown on request.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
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
import java.util.List;
import java.util.Random;

/**
 * onCreate registers the activity with stickerView as its tap listener and its button listener. It
 * also passes the activity as the callback target to FrameListLoader and, when the sticker dialog
 * opens, to StickerAdapter.
 */
public class StickerActivityPath4 extends Activity implements View.OnClickListener, EditorCallbacks, StickerTapListener, StickerButtonListener {

    ProgressDialog progressDialog;
    MyEditText textEditor;
    GridView colorGrid;
    TextColorAdapter colorAdapter;
    FontAdapter fontAdapter;
    GridView fontGrid;
    int alignMode = 1;
    ImageView keyboardButton, typefaceButton, colorButton, texturesButton, alignButton, doneButton;
    LinearLayout colorRowLayout;
    ColorAdapter backgroundColorAdapter;
    GridView backgroundColorGrid;
    Dialog textDialog;
    /**
     * Set to 0 in onCreate. onTextBackgroundSelected replaces it with the chosen color, or with
     * Color.TRANSPARENT when the marker color arrives.
     */
    int textBackgroundColor;
    private SeekBar opacitySeekBar;
    private View textureLayout;
    boolean clearOnStart = true;
    /**
     * When true, onStickerSelected hands the resource to the view's current sticker instead of
     * building a new item. When false, which is the starting value, the sticker dialog must
     * already exist, because that branch reads stickerDialog.
     */
    boolean stickerMode = false;
    /**
     * The drawable that onCreate masks against the frame image. onFrameChanged masks it again, so
     * a texture choice carries over to the next frame.
     */
    int textureResId;
    /**
     * The touch from the last non-sticker tap. replacePhoto reads it, so a replace that runs
     * before any such tap finds it null.
     */
    private TouchInfo touchPoint;
    /**
     * Read from the "type" extra only when a "frame" extra is present. It is forwarded to
     * FrameListLoader.
     */
    private int collageType;
    Bitmap frameBitmap;
    Context context;
    private FrameData frameData;
    String currentPath;
    private InterstitialAd interstitialAd;
    boolean hasChanges;
    private ImageView emojiButton, snapButton, loveButton, emoticonButton,
            foodButton, flowerButton, bodyButton, comicButton, vectorButton, extraButton;
    private Dialog stickerDialog;
    private Bitmap frameImage;
    private View frameLayout;
    private String[] placeholderTexts = {"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
            "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
            "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
            "Abcd", "Abcd", "Abcd", "Abcd"};
    /**
     * Asset-relative font paths. The extensions are in mixed case, and asset lookup is
     * case-sensitive, so each entry must match its file name exactly.
     */
    String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf",
            "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf", "fonts/fontstar20.TTF",
            "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf",
            "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf",
            "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF", "fonts/fontstar32.ttf",
            "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf",
            "fonts/fontstar37.otf", "fonts/fontstar38.ttf"};
    /**
     * Drawable id of the current frame, and also the key for FrameData centers and paths. A value
     * of 0 means no frame bitmap is decoded.
     */
    private int frameId;
    /**
     * 1-based placeholder number set by onFrameSelected. addPhotoToFrame and replacePhoto subtract
     * 1 before indexing, so 0 or a value above the placeholder count throws
     * ArrayIndexOutOfBoundsException.
     */
    private int selectedIndex;
    private Point screenSize;
    /**
     * Written only by mapFrameRect and read by the polygon loops in addPhotoToFrame and
     * reapplyStickers. They hold the scale of the most recent mapping.
     */
    private float scaleX;
    private float scaleY;
    /**
     * The item from the last non-sticker tap. The tap-option handlers can reach it through the
     * activity.
     */
    StickerItem tappedSticker;
    private AdView bannerAd;
    private AdView stickerAd;
    /**
     * Cleared in onCreate before the frame is set up.
     */
    private ArrayList<Object> placeholders = new ArrayList<Object>();
    StickerAdapter stickerAdapter;
    StickerViewPath1 stickerView;

    private GridView stickerGrid;
    private LinearLayout textureStrip;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws at runtime.
        // For this reason the title and fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_sticker_path_4);


        // Any failure while setting up the banner is swallowed. When AppSettings.isNetworkAvailable is false, the
        // banner is collapsed to zero height instead of loaded.
        try {
            if (AppSettings.isNetworkAvailable(getApplicationContext())) {
                this.bannerAd = findViewById(R.id.bannerAds);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                this.bannerAd.loadAd(adRequest);
            } else {
                this.bannerAd = findViewById(R.id.bannerAds);
                this.bannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        // Create the interstitial.

        interstitialAd = new InterstitialAd(this);
        // The unit id and listener are set before loadInterstitial runs, because the ad can only
        // load once the unit id is known.
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialListener(this));
        // loadInterstitial dereferences interstitialAd without a null check, so the ad object has
        // to be created before this call.
        loadInterstitial();

        textBackgroundColor = 0;

        EffectConfig.enabled = true;
        context = this;
        frameData = new FrameData();

        // Both EffectConfig directories are created on demand. The result of mkdirs is not checked
        // here.
        effectsDir = new File(EffectConfig.effectsDirectory);
        if (!effectsDir.exists())
            effectsDir.mkdirs();

        File cacheDir = new File(EffectConfig.cacheDirectory);
        if (!cacheDir.exists())
            cacheDir.mkdirs();

        frameLayout = findViewById(R.id.main_include_frame);
        frameId = 0;
        Bundle extras = getIntent().getExtras();
        // Both extras are read only when "frame" is present. Otherwise frameId stays 0 and
        // collageType stays at its default 0.
        if (extras != null && extras.containsKey("frame")) {
            collageType = extras.getInt("type");
            frameId = extras.getInt("frame");

        }

        stickerView = findViewById(R.id.main_stickpath);
        stickerView.setOnTapListener(this);
        stickerView.setOnButtonClickListener(this);

        // Falls back to the given constant when the "color_1" preference has never been stored.
        int defaultColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        stickerView.setColor(defaultColor);

        textureLayout = findViewById(R.id.main_include_texture);

        textureStrip = findViewById(R.id.linear_filter);
        // textureStrip has to be looked up first, because populateTextures adds one row per
        // FrameData.textures entry into it.
        populateTextures();

        // The texture strip starts hidden. The texture button in onClick opens it.
        textureLayout.setVisibility(View.GONE);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Used as the target size when gallery photos are decoded, and as the screen size in
        // mapFrameRect.
        screenSize = getDisplaySize(wm.getDefaultDisplay());
        // Decoded with inScaled false, so the icon keeps the resource's stored pixel size instead
        // of being scaled for screen density.
        Bitmap plusIcon = decodeFrameBitmap(R.drawable.image_button_plus, false);
        // A frameId of 0 means no frame bitmap is decoded or passed to the view.
        if (frameId != 0) {
            // Decoded with density scaling, in RGB_565. The bitmap is given to the view before
            // setupFrame runs below.
            frameImage = decodeFrameBitmap(frameId, true);
            stickerView.setFrameBitmap(frameImage);
            stickerView.invalidate();
        }

        placeholders.clear();
        // setupFrame is called even when frameId is 0, with the unscaled plus icon and the
        // measured screen size.
        stickerView.setupFrame(frameId, plusIcon, screenSize);


        int randomTexture = pickRandom(FrameData.textures);
        // If the random pick is R.drawable.image_text_1, R.drawable.image_texture_1 is used in its
        // place. Any other pick from FrameData.textures is used as it is.
        textureResId = randomTexture == R.drawable.image_text_1 ? R.drawable.image_texture_1 : randomTexture;
        // maskByDrawable sizes its result and takes its mask from stickerView.getImage(), so this
        // step runs after the frame setup above. addShadow then puts a blurred black edge around
        // the masked texture.
        stickerView.setTexture(addShadow(maskByDrawable(textureResId)));
        stickerView.invalidate();

        // Fills the linear_frame strip with frames for collageType, with this activity receiving
        // the frame callbacks.
        FrameListLoader.load(StickerActivityPath4.this, findViewById(R.id.linear_frame), this, collageType);
    }

    /**
     * Static, so the last directory opened by onCreate is shared by every instance of the
     * activity.
     */
    private static File effectsDir = null;

    /**
     * Returns a uniformly random element. A new Random is made on each call, and an empty array
     * makes nextInt(0) throw IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    /**
     * Rebuilds the texture strip from scratch, so calling it again does not duplicate rows.
     */
    @SuppressLint("InflateParams")
    private void populateTextures() {

        if (textureStrip != null) {
            textureStrip.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout;

        // Each row's view id is set to its index in FrameData.textures. The rows are inflated with a null
        // parent, so layout params from the row XML root are not applied.
        for (int i = 0; i < FrameData.textures.length; i++) {
            layout = (RelativeLayout) inflater.inflate(R.layout.layout_category, null);
            layout.setId(i);
            // Each row gets its own listener instance bound to this activity.
            layout.setOnClickListener(new FrameTextureListener2(StickerActivityPath4.this));
            ImageView imageView = layout
                    .findViewById(R.id.item_imageview2);
            imageView.setImageResource(FrameData.textures[i]);
            textureStrip.addView(layout);
        }

    }

    /**
     * Draws the drawable stretched over the whole frame image, then clears each texture pixel
     * whose frame pixel is exactly 0. The texture therefore shows only where the frame has
     * content. For a 400x600 frame, two int arrays of 240000 entries are allocated, plus the
     * ARGB_8888 result.
     */
    protected Bitmap maskByDrawable(int imageResId) {

        Bitmap source = stickerView.getImage();
        int w = source.getWidth();
        int h = source.getHeight();

        Rect bounds = new Rect(0, 0, w, h);

        BitmapDrawable drawable = (BitmapDrawable) this.getResources().getDrawable(imageResId);
        Bitmap destWrap = Bitmap.createBitmap(bounds.width(), bounds.height(), Config.ARGB_8888);
        Canvas destWrapCanvas = new Canvas(destWrap);
        drawable.setBounds(bounds);
        drawable.draw(destWrapCanvas);

        // One int per pixel, in row-major order with stride equal to the width, matching the
        // getPixels and setPixels calls below.
        int[] maskPixels = new int[bounds.width() * bounds.height()];
        int[] resultPixels = new int[bounds.width() * bounds.height()];

        source.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        destWrap.getPixels(resultPixels, 0, bounds.width(),
                0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < maskPixels.length; i++) {
            // Only a pixel whose ARGB value is all zeros counts as empty. A transparent pixel that
            // still has color bits keeps its texture.
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }

        // Writes the masked pixels back into the same bitmap, which is returned as a new image and
        // leaves the frame image untouched.
        destWrap.setPixels(resultPixels, 0, bounds.width(),
                0, 0, bounds.width(), bounds.height());

        return destWrap;
    }

    /**
     * Uses the same masking rule as maskByDrawable, but fills with one solid color instead of a
     * stretched drawable.
     */
    protected Bitmap maskByColor(int color) {

        Bitmap source = stickerView.getImage();
        int w = source.getWidth();
        int h = source.getHeight();

        Rect bounds = new Rect(0, 0, w, h);


        Bitmap destWrap = Bitmap.createBitmap(bounds.width(), bounds.height(), Config.ARGB_8888);
        Canvas destWrapCanvas = new Canvas(destWrap);
        // Fills the entire bitmap with color, and the loop below then clears it where the frame is
        // empty.
        destWrapCanvas.drawColor(color);

        int[] maskPixels = new int[bounds.width() * bounds.height()];
        int[] resultPixels = new int[bounds.width() * bounds.height()];

        source.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        destWrap.getPixels(resultPixels, 0, bounds.width(),
                0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < maskPixels.length; i++) {
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }

        destWrap.setPixels(resultPixels, 0, bounds.width(),
                0, 0, bounds.width(), bounds.height());

        return destWrap;
    }

    /**
     * Returns the display size in pixels. When Display.getSize is missing at runtime, it falls
     * back to the older getWidth and getHeight calls.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes a resource without alpha at 2 bytes per pixel, with dithering. The scale flag
     * chooses between density-scaled and raw resource pixels.
     */
    private Bitmap decodeFrameBitmap(int frameResId, boolean scale) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        // RGB_565 stores no alpha channel, so any transparency in the frame resource is lost in
        // this bitmap.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scale) {
            opts.inScaled = true;
        } else {
            opts.inScaled = false;
        }

        return BitmapFactory.decodeResource(getResources(), frameResId, opts);

    }

    /**
     * Taps on null do nothing. A StickerItem whose isSticker() is false gets the options dialog.
     * Everything else, including a StickerItem with isSticker() true, gets the delete confirmation.
     */
    public void onStickerTapped(Object tappedObject, TouchInfo info, int slotCount) {

        if (tappedObject != null) {
            if (tappedObject instanceof StickerItem && !((StickerItem) tappedObject).isSticker()) {
                tappedSticker = (StickerItem) tappedObject;
                // Kept for replacePhoto, which tests this touch point against the
                // placeholder region.
                touchPoint = info;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background, so only the option layout itself is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.layout_tap_options);
                // With cancelable off, neither the back key nor an outside touch closes the
                // dialog, so only its own buttons can dismiss it.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout filterBtn = dialog.findViewById(R.id.double_filter);
                LinearLayout chooseBtn = dialog.findViewById(R.id.double_replace_image);
                LinearLayout cancelBtn = dialog.findViewById(R.id.double_btn_cancel);

                cancelBtn.setOnClickListener(new CancelClickListener(StickerActivityPath4.this, dialog));

                LinearLayout flipBtn = dialog.findViewById(R.id.double_flip_image);

                // The flip and filter handlers receive the dialog and the tapped object. The
                // cancel and replace handlers receive only the dialog.
                flipBtn.setOnClickListener(new FlipClickListener(StickerActivityPath4.this, dialog, tappedObject));

                filterBtn.setOnClickListener(new FilterClickListener(StickerActivityPath4.this, dialog, tappedObject));

                chooseBtn.setOnClickListener(new ReplaceClickListener(StickerActivityPath4.this, dialog));
            } else {

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

                builder.setMessage("Are you sure want to Delete ?");
                builder.setCancelable(true);
                // The Yes handler receives the tapped object, so the delete acts on whatever was
                // tapped when the dialog opened.
                builder.setPositiveButton("Yes", new DeleteYesListener(this, tappedObject));
                builder.setNegativeButton("No", new DeleteNoListener(this));
                builder.create().show();
            }
        }

    }

    /**
     * Mirrors a bitmap with a scale matrix. Ubhais uses preScale(1,-1): in a 100x50 image, pixel
     * (0,0) moves to (0,49). Aaadis uses preScale(-1,1): the same pixel moves to (99,0). Any other
     * value, null included, returns src itself with no new bitmap.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipDirection flip) {
        Matrix matrix = new Matrix();

        if (flip == FlipDirection.Ubhais) {
            matrix.preScale(1, -1);
        } else if (flip == FlipDirection.Aaadis) {
            matrix.preScale(-1, 1);
        } else {
            return src;
        }
        // createBitmap applies the matrix with filtering and returns a new bitmap, leaving src
        // unchanged.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Reads the size from the resources' DisplayMetrics, not from the Display used by
     * getDisplaySize in onCreate.
     */
    final Point getScreenSize() {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }


    /**
     * Maps a rect from frame-image pixels to screen pixels. The usable area is the screen minus
     * twice the stickerView.imageBounds left/top offsets, and the scale is that area over the image size.
     * Example: screen 1080x1920, offsets 40/100, image 500x860 gives areaWidth=1000, areaHeight=1720 and scale
     * 2.0 on both axes. A point (100,200) then lands at left 240, top 500. Right and bottom add
     * stickerView.imageBounds.right and .bottom, not left and top.
     */
    public RectF mapFrameRect(Point screenSize, RectF rect) {
        RectF mapped = new RectF();
        Bitmap imgSrc = stickerView.getImage();
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;
        int imageHeight = imgSrc.getHeight();
        int imageWidth = imgSrc.getWidth();
        int areaHeight = (int) (screenHeight - 2.0f * stickerView.imageBounds.top);
        int areaWidth = (int) (screenWidth - 2.0f * stickerView.imageBounds.left);
        float yscale = areaHeight * 1.0f / imageHeight * 1.0f;
        float xscale = areaWidth * 1.0f / imageWidth * 1.0f;
        // Storing the scales is a side effect that the polygon loops depend on, so each call to
        // this method redefines how later points are mapped.
        scaleX = xscale;
        scaleY = yscale;

        mapped.set(rect.left * xscale + stickerView.imageBounds.left, rect.top * yscale + stickerView.imageBounds.top, xscale * rect.right
                + stickerView.imageBounds.right, yscale * rect.bottom + stickerView.imageBounds.bottom);
        return mapped;
    }


    /**
     * Request code 100 matches the case in onActivityResult that passes the returned path to
     * PickImageTask.
     */
    private void openGallery() {
        Intent intent = new Intent(this, Activities_Gallery.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Only the placeholder number is kept. Editing is switched off before the gallery opens, so no
     * item stays selected.
     */
    public void onFrameSelected(int frameResId, int placeHolderIndex) {
        selectedIndex = placeHolderIndex;
        stickerView.setEditing(false);
        openGallery();
    }

    /**
     * In the normal branch, the full-size resource is decoded and added as an unclipped item
     * marked as a sticker, and placeSticker receives the frame image size for positioning. In both
     * branches the view is redrawn.
     */
    public void onStickerSelected(int resId) {
        if (stickerMode) {
            stickerView.setStickerResource(resId);
        } else {
            Bitmap sticker = BitmapFactory.decodeResource(getResources(), resId);
            StickerItem item = new StickerItem(sticker, getResources());
            stickerView.addItem(item);
            // These flags are set after addItem. The item is already in the view's list when it is
            // marked unclipped and as a sticker.
            item.setClipped(false);
            item.setSticker(true);
            // Element 0 holds the frame image width and element 1 its height, taken from
            // stickerView.getImage().
            final int[] xy = {stickerView.getImage().getWidth(), stickerView.getImage().getHeight()};
            stickerView.placeSticker(StickerActivityPath4.this, true, xy);
            // The sticker dialog closes after one pick, so adding another sticker reopens it.
            if (stickerDialog.isShowing())
                stickerDialog.dismiss();
        }

        stickerView.invalidate();
    }

    /**
     * The system back key and the on-screen back button share handleBack, so both close open
     * panels before leaving.
     */
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Deletes the temp folder under external storage. Any failure, such as a missing folder or no
     * storage access, is ignored so that teardown goes on.
     */
    protected void onDestroy() {
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory()
                    + "/dcim/" + AppSettings.saveFolderName + "/temp");
        } catch (Exception e) {
        }
        // Both banners are destroyed before super.onDestroy. stickerAd stays null when the sticker
        // dialog was never opened.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (stickerAd != null) {
            stickerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Swaps the tapped photo for the photo at path at the same placeholder and keeps its flip
     * state. The swap happens only when touchPoint lies inside clipPath. Otherwise nothing
     * changes, and the decoded photo is discarded.
     */
    void replacePhoto(String path, Path clipPath, Object tappedObject) {
        float[][] points = frameData.getCenters(frameId);
        // Anchor of the selected placeholder in frame-image pixels. With selectedIndex 2, row 1 of
        // the centers is used.
        float x1 = points[selectedIndex - 1][0];
        float y1 = points[selectedIndex - 1][1];
        float x2 = x1 + 0;
        float y2 = y1 + 0;
        RectF frameBase = new RectF(x1 - 0, y1 - 0, x2 + 0, y2 + 0);

        // The photo is decoded sampled against the screen size, which keeps large gallery images
        // from being loaded at full resolution.
        Bitmap photo = BitmapLoader.decodeSampled(this, screenSize.x, screenSize.y, true, null, path);

        // This call also refreshes scaleX and scaleY for the current frame image.
        RectF mapped = mapFrameRect(screenSize, frameBase);

        // The region is built from the clip polygon and clipped to its integer bounding box.
        // Bounds are truncated, so a path spanning 10.7 to 50.9 is clipped to 10 through 50.
        Region region = new Region();
        RectF bounds = new RectF();
        clipPath.computeBounds(bounds, true);
        region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right,
                (int) bounds.bottom));

        for (int i = 0; i < points.length; i++) {
            // touchPoint coordinates are truncated to int before the test. A touch whose x or y
            // does not fall inside the region leaves the loop without any change.
            if (region.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {

                StickerItem newSticker = new StickerItem(photo, this.getResources());
                newSticker.setBounds(frameBase);
                // Read the flip state before the tapped item is removed. The fallback
                // stickerView.getFlipDirection(tappedObject) is asked while the object is still in the view's
                // list. It is reapplied to the new item only after that item is added.
                FlipDirection prevFlip = ((StickerItem) tappedObject).getFlipDirection();
                if (prevFlip == null) {
                    prevFlip = stickerView.getFlipDirection(tappedObject);
                }
                // The tapped item is removed through getItems() before the new one is added.
                stickerView.getItems().remove(tappedObject);
                newSticker.setImagePath(path);
                newSticker.setSticker(false);
                newSticker.setSelected(false);
                stickerView.addItem(newSticker);
                // The new item's screen rect and clip path are registered so that it is drawn
                // inside the placeholder outline.
                stickerView.addFramePath(getBaseContext(), mapped, clipPath);
                if (prevFlip != null)
                    newSticker.setFlipDirection(prevFlip);
                break;
            }
        }
    }

    /**
     * Adds a new photo item at the placeholder chosen in onFrameSelected. It builds the
     * placeholder's clip polygon in screen coordinates and then advances stickerCount for the save
     * check.
     */
    void addPhotoToFrame(String path) {
        float[][] points = frameData.getCenters(frameId);
        // One polygon per placeholder, each a list of x,y points in frame-image pixels.
        float[][][] shapes = FrameData.getPaths(frameId);
        Path clipPath = new Path();
        // Same 1-based selectedIndex as in replacePhoto. The rect is zero-sized at the
        // placeholder's anchor point.
        float x1 = points[selectedIndex - 1][0];
        float y1 = points[selectedIndex - 1][1];
        RectF frameBase = new RectF(x1 - 0, y1 - 0, x1 + 0, y1 + 0);

        Bitmap photo = BitmapLoader.decodeSampled(this, screenSize.x, screenSize.y, true, null, path);

        // This must run before the polygon loop below, because that loop reads the scaleX and
        // scaleY this call sets.
        RectF mapped = mapFrameRect(screenSize, frameBase);

        // build the clip path of the selected placeholder in screen coordinates
        float[][] pts = shapes[selectedIndex - 1];
        boolean firstPoint = true;
        for (int i = 0; i < pts.length; i++) {
            if (firstPoint) {
                // Worked example: the point (50,80) with scale 2.0 and offsets 40/100 gives
                // moveTo(140, 260). An empty polygon leaves clipPath empty.
                clipPath.moveTo(pts[i][0] * scaleX + stickerView.imageBounds.left, pts[i][1] * scaleY
                        + stickerView.imageBounds.top);
                firstPoint = false;
            } else {
                clipPath.lineTo(pts[i][0] * scaleX + stickerView.imageBounds.left, pts[i][1] * scaleY
                        + stickerView.imageBounds.top);
            }
        }

        StickerItem item = new StickerItem(photo, getResources());
        item.setBounds(frameBase);
        item.setSticker(false);
        item.setImagePath(path);
        item.setSelected(false);
        stickerView.addItem(item);
        stickerView.addFramePath(getBaseContext(), mapped, clipPath);
        // The view receives the 0-based slot number, so selectedIndex 1 becomes slot 0.
        stickerView.setSlotIndex(selectedIndex - 1);
        // stickerCount starts at 1 and ends up one higher after each call. The save button
        // compares it against stickerView.getSlotCount().
        stickerView.setPhotoCount(stickerCount++);
        stickerCount = stickerCount++;
    }

    /**
     * Rebuilds placement for a new frame: centers gives anchor points and slots gives the outline polygon
     * for each placeholder. Here indices are 0-based, unlike selectedIndex.
     */
    private void reapplyStickers(int frameResId) {
        // Both arrays come from the new frame. They are looked up before the view is cleared.
        float[][] centers = frameData.getCenters(frameResId);
        float[][][] slots = FrameData.getPaths(frameResId);
        // A snapshot of the current items is taken before clearItems, so the loop walks the old
        // contents while the view is rebuilt.
        List<Object> stickers = new ArrayList<Object>(stickerView.getItems());

        // After this, only non-sticker StickerItems that fit a placeholder are added back. Items
        // marked as stickers, other object types and photos beyond the slot count do not return to
        // the view.
        stickerView.clearItems();

        int placeHIndex = 0;
        // Only StickerItems whose isSticker() is false are reassigned, in list order, to placeholders 0,
        // 1, 2, ... of the new frame. Items beyond the new frame's placeholder count are skipped
        // here.
        for (Object object : stickers) {
            if (object instanceof StickerItem) {
                if (!((StickerItem) object).isSticker()) {
                    StickerItem item = (StickerItem) object;
                    // The guard checks slots.length but also indexes centers, so both arrays need at least
                    // as many rows as placeholders used.
                    if (placeHIndex < slots.length) {
                        float x1 = centers[placeHIndex][0];
                        float y1 = centers[placeHIndex][1];
                        float x2 = x1 + 0;
                        float y2 = y1 + 0;
                        RectF frameBase = new RectF(x1 - 0, y1 - 0, x2 + 0, y2 + 0);
                        // The rect is mapped against the new frame image, which also resets scaleX
                        // and scaleY for the polygon loop that follows.
                        frameBase = mapFrameRect(screenSize, frameBase);
                        Path clipPath = new Path();

                        float[][] pts = slots[placeHIndex];
                        boolean firstPoint = true;
                        for (int i = 0; i < pts.length; i++) {
                            if (firstPoint) {
                                clipPath.moveTo(pts[i][0] * scaleX + stickerView.imageBounds.left, pts[i][1] * scaleY
                                        + stickerView.imageBounds.top);
                                firstPoint = false;
                            } else {
                                clipPath.lineTo(pts[i][0] * scaleX + stickerView.imageBounds.left, pts[i][1] * scaleY
                                        + stickerView.imageBounds.top);
                            }
                        }
                        item.setBounds(frameBase);
                        item.setSelected(false);
                        stickerView.addItem(item);
                        // The same mapped rect is stored as both the item bounds and the frame
                        // path rect.
                        stickerView.addFramePath(getBaseContext(), frameBase, clipPath);
                        stickerView.setSlotIndex(placeHIndex);
                        stickerView.invalidate();
                        placeHIndex++;
                    }
                }
            }
        }
    }


    /**
     * One press closes a single layer: the texture strip first, then the frame strip. The activity
     * is left only when neither strip is shown.
     */
    private void handleBack() {
        stickerView.setEditing(false);
        stickerView.setEditing(false);

        // isShown is true only when the view and all of its ancestors are visible, so a strip
        // inside a hidden parent counts as closed.
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (frameLayout.isShown()) {
            frameLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap. A view that has not been
     * laid out yet has width 0, which makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap captureCollage() {

        Bitmap captured = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(captured));
        return captured;
    }

    /**
     * Choosing the frame that is already shown does nothing except hide the frame strip.
     */
    public void onFrameChanged(int frameId) {
        if (this.frameId != frameId) {
            this.frameId = frameId;
            // The new frame goes to the view first, because both the texture mask and
            // reapplyStickers measure against stickerView.getImage().
            stickerView.setFrame(decodeFrameBitmap(this.frameId, true), this.frameId);
            // The current textureResId is masked again against the new frame shape, so the chosen
            // texture stays.
            stickerView.setTexture(addShadow(maskByDrawable(textureResId)));
            // Existing photos move to the new frame's placeholders in list order. Stickers are
            // dropped by this rebuild.
            reapplyStickers(this.frameId);
            stickerView.invalidate();
        }
        frameLayout.setVisibility(View.GONE);
    }

    /**
     * Handles the results of the screens this activity starts, keyed by request code. Any result
     * other than RESULT_OK marks this activity's own result as canceled.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean updateRequired = true;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {

                            if (data.getStringExtra("path") != null) {
                                // The path is read twice from the same extra. Decoding and
                                // placement continue in PickImageTask.
                                new PickImageTask(this).execute(data.getStringExtra("path"));
                            }
                        }
                    }
                    break;
                case 101:
                    try {
                        // If data or its extras are null, the exception is caught and printed, and
                        // nothing is loaded.
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new EffectResultTask2(this, savePath).execute(savePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            String path = data.getStringExtra("path");
                            if (path != null) {
                                // Request 105 has its own task, which receives the path both as a
                                // constructor argument and as the execute argument.
                                new LoadPickedImageTask(this, path).execute(path);
                            }
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null)
                            updateRequired = extras.getBoolean("bitmapchanged");
                    }
                    break;
                default:
                    break;
            }
        } else {
            // This sets this activity's result for its own caller. It does not affect the view.
            setResult(RESULT_CANCELED);
        }

    }

    /**
     * Dispatches the toolbar buttons by id. Each action except done turns off editing first, and
     * the frame and texture strips are kept mutually exclusive, so opening one hides the other.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.main_sticker) {
            stickerView.setEditing(false);
            textureLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            showStickerDialog();
        } else if (v.getId() == R.id.main_frame) {
            stickerView.setEditing(false);
            // A second press on the frame button closes the strip. Opening it hides the texture
            // strip and plays the slide-in animation.
            if (frameLayout.getVisibility() == View.VISIBLE) {
                frameLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
            }
        } else if (v.getId() == R.id.main_texture) {
            stickerView.setEditing(false);
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
                frameLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.imageview_done) {
            textureLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_text) {
            stickerView.setEditing(false);
            textureLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            showTextDialog();
        }
        else if (v.getId() == R.id.main_save) {
            stickerView.setEditing(false);
            // Worked example: with 3 slots, stickerCount starts at 1, and three addPhotoToFrame
            // calls raise it to 4. Since 4 > 3, saving proceeds. Replacing a photo does not change
            // the count.
            try {
                // Saving goes ahead only when stickerCount exceeds stickerView.getSlotCount(). Any exception
                // during save is swallowed.
                if (stickerCount > stickerView.getSlotCount()) {
                    if (captureCollage()!= null) {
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
     * Builds a fresh full-screen text dialog on every open and rebinds all the text-editing fields
     * to its views. The listeners created here therefore see this dialog's widgets.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.textnew);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        // The text area is half of AppSettings.screenHeight tall.
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = AppSettings.screenHeight / 2;

        keyboardButton = textDialog.findViewById(R.id.main_text_img_kb);
        typefaceButton = textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = textDialog.findViewById(R.id.main_text_img_align);
        doneButton = textDialog.findViewById(R.id.main_text_img_done);
        // textEditor is the text input that the font, color and background callbacks below act on.
        textEditor = textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
        backgroundColorGrid = textDialog.findViewById(R.id.main_text_colors2);
        colorRowLayout = textDialog.findViewById(R.id.linearColors1);
        opacitySeekBar = textDialog.findViewById(R.id.main_text_seekbar);

        textEditor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Each toolbar control gets its own listener, and each listener receives this activity.
        opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener2(StickerActivityPath4.this));
        doneButton.setOnClickListener(new TextDoneClickListener(StickerActivityPath4.this));
        texturesButton.setOnClickListener(new TextureClickListener(StickerActivityPath4.this));
        alignButton.setOnClickListener(new AlignClickListener(StickerActivityPath4.this));
        colorButton.setOnClickListener(new TextColorClickListener(this));
        typefaceButton.setOnClickListener(new TypefaceClickListener(StickerActivityPath4.this));
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the soft keyboard as soon as the dialog appears.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard for the window that view belongs to. The view has to be attached so
     * that it has a window token.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void showStickerDialog() {
        // A new dialog and adapter are built on every open, and stickerAd is reassigned to this
        // dialog's banner.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.mystickers);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        try {
            if (this.stickerAd != null) {
                // The banner from the previous sticker dialog is destroyed before stickerAd is
                // pointed at the new dialog's view.
                this.stickerAd.destroy();
            }
            // Without a network, the banner is collapsed to zero height instead of loaded. Errors
            // in either branch are ignored.
            if (AppSettings.isNetworkAvailable(getApplicationContext())) {
                this.stickerAd = stickerDialog.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                this.stickerAd.loadAd(adRequest);
            } else {
                this.stickerAd = stickerDialog.findViewById(R.id.adView);
                this.stickerAd.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        stickerGrid = stickerDialog.findViewById(R.id.gridViewSticker);
        // The grid starts with StickerData.defaultStickers, and taps are reported back to this
        // activity.
        stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.defaultStickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        snapButton = stickerDialog.findViewById(R.id.imgview_sticker_snap);
        loveButton = stickerDialog.findViewById(R.id.imgview_sticker_love);
        emoticonButton = stickerDialog.findViewById(R.id.imgview_sticker_emoticon);
        foodButton = stickerDialog.findViewById(R.id.imgview_sticker_food);
        flowerButton = stickerDialog.findViewById(R.id.imgview_sticker_flower);
        bodyButton = stickerDialog.findViewById(R.id.imgview_sticker_body);
        comicButton = stickerDialog.findViewById(R.id.imgview_sticker_comic);
        vectorButton = stickerDialog.findViewById(R.id.imgview_sticker_vector);
        extraButton = stickerDialog.findViewById(R.id.imgview_sticker_extra);

        // Each category button has its own listener bound to this activity.
        emojiButton.setOnClickListener(new EmojiClickListener(StickerActivityPath4.this));
        snapButton.setOnClickListener(new SnapClickListener(StickerActivityPath4.this));
        loveButton.setOnClickListener(new LoveClickListener(StickerActivityPath4.this));
        emoticonButton.setOnClickListener(new EmoticonClickListener(StickerActivityPath4.this));
        foodButton.setOnClickListener(new FoodClickListener(StickerActivityPath4.this));
        flowerButton.setOnClickListener(new FlowerClickListener(StickerActivityPath4.this));
        bodyButton.setOnClickListener(new BodyClickListener(StickerActivityPath4.this));
        comicButton.setOnClickListener(new ComicClickListener(StickerActivityPath4.this));
        vectorButton.setOnClickListener(new VectorClickListener(StickerActivityPath4.this));
        extraButton.setOnClickListener(new ExtraClickListener(StickerActivityPath4.this));

        stickerDialog.show();
    }

    /**
     * Passes the activity twice to SaveCollageTask, along with the captured bitmap.
     */
    private void saveCollage(Bitmap bitmap) {
        new SaveCollageTask(this, this, bitmap).execute();
    }

    /**
     * Writes the PNG under DCIM/<app name>/saved/, named from AppSettings.savedImageName, and creates the
     * folder when it is missing. The quality argument is not read. Returns false when the file cannot be
     * opened or written.
     */
    public boolean saveToGallery(String name, int quality, Bitmap bitmap) {
        // Stays true unless opening or writing the file throws.
        boolean success = true;
        FileOutputStream fos = null;
        // The folder uses the app name resource with an uppercase DCIM segment, under external
        // storage.
        String filepath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
        try {
            File localfile = new File(filepath);
            if (!localfile.exists()) {
                localfile.mkdirs();
            }
            // The PNG is compressed fully into memory, then written in one call.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(filepath, AppSettings.savedImageName + ".png");
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);

            // createNewFile returns false when the file already exists, and the FileOutputStream
            // below then overwrites it. Because the name comes from AppSettings.savedImageName,
            // repeated saves with the same name replace the file.
            file.createNewFile();

            fos = new FileOutputStream(file);
            try {
                // PNG is lossless, so the 100 passed here has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                fos.write(bos.toByteArray());
            } finally {
                fos.close();
            }
            // The media scan broadcast is sent only after the stream has closed without an
            // exception, so a failed write is not announced.
            this.sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            success = false;
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * obj.toString() must be an asset path. If the asset cannot be found, createFromAsset throws a
     * RuntimeException.
     */
    public void onFontSelected(Object obj) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), obj.toString());
        textEditor.setTypeface(typeface);
    }

    @Override
    public void onTextColorSelected(int color) {
        // The color parsed from "#123123" acts as a marker that opens the AmbilWarna picker,
        // starting at red. Any other color is applied to the text directly.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(StickerActivityPath4.this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onTextBackgroundSelected(int color) {
        // The seek bar is reset to 255 before every background choice, including the picker case.
        opacitySeekBar.setProgress(255);
        // The color parsed from "#f2f1f0" opens the picker. The "#123123" color clears the
        // background to transparent, and any other color is used as it is.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(StickerActivityPath4.this)).show();
        } else {
            if (Color.parseColor("#123123") == color) {
                textBackgroundColor = Color.TRANSPARENT;
                textEditor.setBackgroundColor(Color.TRANSPARENT);
            } else {
                textBackgroundColor = color;
                textEditor.setBackgroundColor(color);
            }
        }
    }

    /**
     * Returns a new bitmap of the same size with a black blurred halo behind bitmap. Blur spreading
     * past the edges is clipped, because the output is not enlarged.
     */
    public Bitmap addShadow(final Bitmap bitmap) {
        // Starts from a cleared ARGB_8888 canvas the size of the input. The shadow is drawn first
        // and the original on top.
        Bitmap img = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(img);
        canvas.drawColor(0, Mode.CLEAR);
        Paint alphaPainter = new Paint();
        // SOLID keeps the opaque shape and adds a 15-pixel blur outside it, so the halo extends
        // beyond the bitmap's own edges.
        alphaPainter.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha writes into offset the position that lines the enlarged alpha bitmap up
        // with the original, so the shadow is drawn at that offset.
        Bitmap alpha = bitmap.extractAlpha(alphaPainter, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offset[0], offset[1], shadowPaint);
        // The alpha bitmap is recycled right after use, because only img is returned.
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return img;
    }

    /**
     * Renders a view into a new bitmap. An unmeasured view is measured, using the WRAP_CONTENT
     * constants as measure specs, and laid out at the origin. A measured view keeps its size and
     * position.
     */
    public static Bitmap captureView(View v) {
        Bitmap screenshot = null;
        // A height of 0 or less is treated as unmeasured, even for a view that has been laid out
        // with zero height.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(canvas);
        } else {
            // The view is laid out again at its current bounds before it is drawn.
            screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(canvas);
        }
        return screenshot;
    }

    /* Display interstitial if it is loaded. */
    final void showInterstitial() {
        // When no ad is ready, the call only starts a load, so nothing is shown on that call.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /* Load interstitial if it is not loaded yet. */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            // This request carries the child-directed tag but, unlike the banner requests, no test
            // device.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Both banners are paused before super.onPause. onResume reverses this order and calls super
     * first.
     */
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (stickerAd != null) {
            stickerAd.pause();
        }
        super.onPause();
    }

    /**
     * The banners resume after the activity itself, mirroring onPause.
     */
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }

        if (stickerAd != null) {
            stickerAd.resume();
        }
    }

    /**
     * Declared at the end of the class but shared by addPhotoToFrame, which raises it, and the
     * save branch of onClick, which compares it against the slot count.
     */
    private int stickerCount = 1;
}
