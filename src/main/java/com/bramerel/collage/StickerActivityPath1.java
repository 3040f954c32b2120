/*
 * Runs a collage editor screen: it loads a frame drawable named by the intent extras, lets the
 * user fill each frame slot with a photo chosen in a gallery screen, add stickers and text, switch
 * textures and frames, and save the drawn view as a PNG. Frame geometry comes from FrameData as
 * per-slot center points and outline polygons in frame-image pixels. mapRectToScreen converts them
 * to view coordinates and records scaleX and scaleY, which the slot path builders then reuse, so
 * it must run before any path is built. StickerViewPath1 holds and draws every placed item, and
 * this class feeds it items, frame paths, textures and colors. Picker results return through
 * onActivityResult and callback methods, and the banner and interstitial ads follow the activity
 * lifecycle.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the click handler, the callback target for the font, color, frame and sticker pickers,
 * and the tap and button listener of its sticker view, so most user actions arrive through methods
 * of this one object.
 */
public class StickerActivityPath1 extends Activity implements View.OnClickListener, EditorCallbacks, StickerButtonListener, StickerTapListener {

    int alignMode = 1;
    StickerViewPath1 stickerView;

    private Bitmap frameImage;
    /**
     * Static, so every instance shares it; onCreate sets it again and creates the directory when
     * it is missing.
     */
    private static File effectsDir;
    /**
     * Screen size in pixels from getDisplaySize, filled in onCreate; it is the target size for
     * photo decoding and the area used by mapRectToScreen.
     */
    private Point canvasSize;

    ProgressDialog progressDialog;
    /**
     * Drawable resource id of the current frame, also the key for FrameData centers and paths; 0
     * means no frame was passed in.
     */
    private int frameId;
    private int collageType;

    Context context;
    private Dialog stickerDialog;

    boolean active = true;
    boolean stickerMode = false;
    private ImageView stickerEmojiView, stickerSnapView,
            stickerLoveView, stickerEmoticonView, stickerFoodView, stickerFlowerView,
            stickerBodyView, stickerComicView, stickerVectorView, stickerExtraView;

    /**
     * Touch point of the last tapped photo, saved by onStickerTapped and read by replacePhoto to
     * test the slot region.
     */
    private TouchInfo tapInfo;

    private FrameData frameLayouts;


    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView bannerAd;
    private com.google.android.gms.ads.AdView stickerAd;

    private LinearLayout textureStrip;
    private View texturePanel;
    int textureId;
    private View framePanel;
    /**
     * One-based slot number set by onFrameSelected; the slot arrays are read with selectedIndex -
     * 1.
     */
    private int selectedIndex;

    private ArrayList stickerItems;

    /**
     * Picks one element uniformly with a new Random per call; an empty array makes nextInt(0)
     * throw IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        Random rand = new Random();
        return array[rand.nextInt(array.length)];
    }

    /**
     * Fills the placeholder text and font path tables, which exist before onCreate runs and so
     * before any dialog reads them.
     */
    public StickerActivityPath1() {
        stickerItems = new ArrayList();
        active = true;
        placeholderTexts = (new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
                "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
                "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
                "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"});
        // Paths are relative to the assets folder and mix .ttf, .TTF and .otf endings, so each
        // must match its asset file name exactly as written.
        fontPaths = (new String[]{
                "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf",
                "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf",
                "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf",
                "fonts/fontstar20.TTF", "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf", "fonts/fontstar25.ttf",
                "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF",
                "fonts/fontstar32.ttf", "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf", "fonts/fontstar37.otf", "fonts/fontstar38.ttf"});
        stickerMode = false;
    }


    /**
     * View pixels per frame-image pixel on each axis, written as a side effect of mapRectToScreen
     * and read when slot polygons are scaled into paths.
     */
    private float scaleX;
    private float scaleY;

    /**
     * Swaps a tapped photo for a new image in the same slot. It decodes the file at screen size,
     * builds a Region from the slot outline shapePath clipped to that outline's bounds, and when
     * the region contains the stored tap point it removes the old item, adds the new one with the
     * same flip direction and registers the path again. tapInfo and selectedIndex must be set
     * first, and item must be a StickerItem or the cast throws ClassCastException.
     */
    void replacePhoto(String stickerPath, Path shapePath, Object item) {

        float[][] allCoordinates = frameLayouts.getCenters(frameId);

        float refX = allCoordinates[selectedIndex - 1][0];
        float refY = allCoordinates[selectedIndex - 1][1];

        float scaledWidth = 0;
        float scaledHeight = 0;
        // Both half sizes are 0, so this is a zero-size rect at the slot center; a center of (300,
        // 420) gives (300, 420, 300, 420).
        RectF frameBase = new RectF(refX - scaledWidth, refY - scaledHeight, refX + scaledWidth, refY + scaledHeight);

        Bitmap stickerImage = BitmapLoader.decodeSampled(this, canvasSize.x, canvasSize.y, true, null, stickerPath);

        RectF mappedCoordinates = mapRectToScreen(canvasSize, frameBase);

        Region clippingRegion = new Region();
        RectF regionBounds = new RectF();
        // Exact bounds let the clip region cover the whole outline, since Region.setPath keeps
        // only the part of the path inside the clip.
        shapePath.computeBounds(regionBounds, true);

        clippingRegion.setPath(shapePath, new Region((int) regionBounds.left, (int) regionBounds.top,
                (int) regionBounds.right, (int) regionBounds.bottom));

        // The containment test uses only the stored tap point, so the first pass decides: either
        // the item is replaced once and the loop breaks, or no pass matches and nothing changes.
        for (int i = 0; i < allCoordinates.length; i++) {
            if (clippingRegion.contains((int) tapInfo.getX(), (int) tapInfo.getY())) {

                StickerItem newSticker = new StickerItem(stickerImage, getResources());
                newSticker.setBounds(frameBase);
                // Read before the old item is removed so the new photo can take its orientation;
                // when the item has none, the view is asked instead.
                FlipDirection previousFlip = ((StickerItem) item).getFlipDirection();
                if (previousFlip == null) {
                    previousFlip = stickerView.getFlipDirection(item);
                }

                stickerView.getItems().remove(item);

                newSticker.setImagePath(stickerPath);
                // setSticker(false) marks this as a slot photo, so a later tap opens the photo
                // options rather than the delete prompt.
                newSticker.setSticker(false);
                newSticker.setSelected(false);

                stickerView.addItem(newSticker);
                stickerView.addFramePath(getBaseContext(), mappedCoordinates, shapePath);
                if (previousFlip != null) {
                    newSticker.setFlipDirection(previousFlip);
                }

                break;
            }
        }
    }


    /**
     * Places a picked photo into slot selectedIndex. It decodes the file at screen size, maps the
     * slot center to view space (which also refreshes scaleX and scaleY), turns the slot polygon
     * from FrameData into a view-space Path and gives the view both the photo and the path. It
     * then records the zero-based slot and raises stickerCount, which the save button compares
     * with the view's slot count.
     */
    void addPhotoToFrame(String stickerPath) {

        float[][] allCoordinates = frameLayouts.getCenters(frameId);
        float[][][] frameStickers = FrameData.getPaths(frameId);

        Path stickerControlPath = new Path();

        float refX = allCoordinates[selectedIndex - 1][0];
        float refY = allCoordinates[selectedIndex - 1][1];

        float scaledWidth = 0;
        float scaledHeight = 0;
        RectF frameBase = new RectF(refX - scaledWidth, refY - scaledHeight, refX + scaledWidth, refY + scaledHeight);

        Bitmap stickerImg = BitmapLoader.decodeSampled(this, canvasSize.x, canvasSize.y, true, null, stickerPath);
        // Must stay before the polygon loop, because mapRectToScreen sets the scaleX and scaleY
        // that the loop multiplies by.
        RectF screenCoords = mapRectToScreen(canvasSize, frameBase);

        float[][] framePoints = frameStickers[selectedIndex - 1];
        boolean isStart = true;

        // The first point opens the path with moveTo and each later point joins with lineTo; a
        // point (100, 50) with scale 0.9 and image origin (40, 200) lands at (130, 245). The path
        // is not explicitly closed.
        for (int i = 0; i < framePoints.length; i++) {
            if (isStart) {
                if (isStart) {
                    isStart = false;
                } else {
                    isStart = true;
                }
                stickerControlPath.moveTo(framePoints[i][0] * scaleX + stickerView.imageBounds.left, framePoints[i][1] * scaleY + stickerView.imageBounds.top);
            } else {
                stickerControlPath.lineTo(framePoints[i][0] * scaleX + stickerView.imageBounds.left, framePoints[i][1] * scaleY + stickerView.imageBounds.top);
            }
        }

        StickerItem stickerItem = new StickerItem(stickerImg, getResources());
        stickerItem.setBounds(frameBase);
        stickerItem.setSticker(false);

        stickerItem.setImagePath(stickerPath);
        stickerItem.setSelected(false);

        stickerView.addItem(stickerItem);
        stickerView.addFramePath(getBaseContext(), screenCoords, stickerControlPath);

        stickerView.setSlotIndex(selectedIndex - 1);
        // Passes the current count and then increments it; the first photo reports 1 and leaves 2.
        // Together with the next statement the count rises by exactly one per photo added.
        stickerView.setPhotoCount(stickerCount++);
        stickerCount = stickerCount++;
    }

    private String[] placeholderTexts;
    String[] fontPaths;
    /**
     * Starts at 1 and rises by one for each photo added through addPhotoToFrame; replacing a photo
     * leaves it unchanged. A 3-slot frame therefore reaches 4 after three added photos, which lets
     * saving proceed.
     */
    private int stickerCount = 1;

    /**
     * Builds the editor: ads first, then the work directories, frame id and type from the extras,
     * the sticker view's listeners and saved color, the texture strip, the screen size and the
     * frame itself. The random texture is made after setupFrame because createMaskedBitmap reads
     * the view's current image, and the frame list is loaded last.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sticker_path_1);
        // Any failure while setting up the banner is swallowed, so a missing view or an ad error
        // does not stop the screen from opening.
        try {
            if (AppSettings.isNetworkAvailable(getApplicationContext())) {
                bannerAd = findViewById(R.id.bannerAds);

                // Requests are tagged for child-directed treatment and mark one device as a test
                // device.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
                bannerAd.loadAd(adRequest);

            } else {
                // Offline, the banner stays in the layout but its height is set to 0; since this
                // runs before the first layout pass, the collapsed height is used when the screen
                // is first laid out.
                bannerAd = findViewById(R.id.bannerAds);
                LayoutParams param = bannerAd.getLayoutParams();
                param.height = 0;
            }
        } catch (Exception e) {
        }

        // The interstitial is created and its first load started here; loadInterstitial reads this
        // object without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialListener(this));
        loadInterstitial();


        textBackgroundColor = 0;
        // A shared static flag, so the value persists beyond this activity.
        EffectConfig.enabled = true;
        context = this;
        frameLayouts = new FrameData();
        // Both work directories are created with any missing parents when they are absent.
        effectsDir = new File(EffectConfig.effectsDirectory);
        if (!effectsDir.exists()) {
            effectsDir.mkdirs();
        }
        File cacheDir = new File(EffectConfig.cacheDirectory);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        framePanel = findViewById(R.id.main_include_frame);

        frameId = 0;
        // Without a frame extra, frameId stays 0 and collageType keeps its default 0, so no frame
        // bitmap is set below.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            // The type is read only when the frame key is present; a missing type key reads as 0.
            collageType = extras.getInt("type");
            frameId = extras.getInt("frame");
        }

        stickerView = findViewById(R.id.main_stickpath123);
        stickerView.setOnTapListener(this);
        stickerView.setOnButtonClickListener(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved color_1 preference sets the view color, and the literal is used when nothing
        // is saved.
        int color = sharedPreferences.getInt("color_1", -845543);
        stickerView.setColor(color);

        texturePanel = findViewById(R.id.main_include_texture);

        textureStrip = findViewById(R.id.linear_filter);
        populateTextures();

        // The strip is built while hidden and is shown later by the texture button in onClick.
        texturePanel.setVisibility(View.GONE);

        WindowManager windowMgr = (WindowManager) getSystemService(WINDOW_SERVICE);
        canvasSize = getDisplaySize(windowMgr.getDefaultDisplay());

        // Decoded with inScaled off so the icon keeps the pixel size stored in the resource.
        Bitmap plusIcon = decodeBitmap(R.drawable.image_button_plus, false);

        // Only a nonzero frame id gets a frame bitmap decoded with density scaling.
        if (frameId != 0) {

            frameImage = decodeBitmap(frameId, true);
            stickerView.setFrameBitmap(frameImage);
            stickerView.invalidate();
        }

        stickerItems.clear();
        stickerView.setupFrame(frameId, plusIcon, canvasSize);

        // A random texture from FrameData.textures. image_text_1 is swapped for
        // image_texture_1.
        int randomTexture = pickRandom(FrameData.textures);

        if (randomTexture == R.drawable.image_text_1) {
            textureId = R.drawable.image_texture_1;
        } else {
            textureId = randomTexture;
        }
        // Texture pixels are cleared wherever the view image is fully transparent, and the result
        // gets a drop shadow.
        stickerView.setTexture(createShadowBitmap(createMaskedBitmap(textureId)));
        stickerView.invalidate();

        // Fills the frame strip for this collage type, with this activity receiving the frame
        // callbacks.
        FrameListLoader.load(this, findViewById(R.id.linear_frame), this, collageType);
    }

    /**
     * One tappable entry per texture. Each view id is set to its index in FrameData.textures.
     */
    @SuppressLint("InflateParams")
    private void populateTextures() {
        if (textureStrip != null) {
            // Clearing first lets the strip be rebuilt without duplicate entries.
            textureStrip.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < FrameData.textures.length; i++) {
            // Inflated with a null parent, so the item's root layout params are not applied and
            // the strip supplies default ones when adding it.
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.layout_category,
                    null);
            item.setId(i);
            // Each entry gets its own listener instance holding this activity.
            item.setOnClickListener(new FrameTextureListener(this));
            ImageView image = item.findViewById(R.id.item_imageview2);
            image.setImageResource(FrameData.textures[i]);
            textureStrip.addView(item);
        }
    }

    // Draws the texture and clears it wherever the frame image is transparent.
    protected Bitmap createMaskedBitmap(int imageResId) {

        // The view's current image is the mask, and its size sets the output size.
        Bitmap target = stickerView.getImage();

        int w = target.getWidth();

        Rect dstRect = new Rect(0, 0, w, target.getHeight());

        int[] pixels;

        BitmapDrawable backgroundDrawable = (BitmapDrawable) getResources().getDrawable(imageResId);
        Bitmap textureBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(textureBitmap);

        // The drawable is stretched to the full mask size, whatever its own dimensions.
        backgroundDrawable.setBounds(dstRect);
        backgroundDrawable.draw(resultCanvas);

        // Two full-size int arrays are held at once; a 1000x1500 image needs 1,500,000 ints, about
        // 6 MB, per array.
        int count = dstRect.width() * dstRect.height();

        pixels = new int[count];
        int[] originalPixels = new int[count];
        target.getPixels(originalPixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        textureBitmap.getPixels(pixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());

        for (int i = 0; i < count; i++) {
            // Only an exact 0, with every ARGB channel zero, counts as transparent; a fully
            // transparent pixel with nonzero color bits keeps the texture.
            if (originalPixels[i] == 0)
                pixels[i] = 0;
        }

        textureBitmap.setPixels(pixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());

        return textureBitmap;
    }

    /**
     * Works like createMaskedBitmap but fills with one color: pixels where the view image is
     * exactly 0 become transparent and all others take colorValue.
     */
    protected Bitmap createColorBitmap(int colorValue) {
        Bitmap sourceBitmap = stickerView.getImage();

        int w = sourceBitmap.getWidth();

        Rect dstRect = new Rect(0, 0, w, sourceBitmap.getHeight());

        int[] pixels;

        Bitmap freshBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(freshBitmap);

        // drawColor blends over a fresh transparent bitmap, so a translucent colorValue stays
        // translucent.
        resultCanvas.drawColor(colorValue);

        int count = dstRect.width() * dstRect.height();

        pixels = new int[count];
        int[] originalPixels = new int[count];
        sourceBitmap.getPixels(originalPixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        freshBitmap.getPixels(pixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());

        for (int i = 0; i < count; i++) {
            if (originalPixels[i] == 0)
                pixels[i] = 0;
        }

        freshBitmap.setPixels(pixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());

        return freshBitmap;
    }


    /**
     * Returns the display size in pixels, falling back to the deprecated getWidth and getHeight
     * when Display.getSize is absent at runtime, which surfaces as NoSuchMethodError.
     */
    @Deprecated
    @SuppressLint("NewApi")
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
     * Decodes a bitmap from a resource id.
     **/
    private Bitmap decodeBitmap(int resourceId, boolean isInScale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        // RGB_565 uses 2 bytes per pixel and stores no alpha; inDither smooths the reduced color
        // depth.
        options.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;

        // With inScaled true the bitmap is scaled by the density of its resource folder against
        // the screen; false keeps its stored pixel size.
        if (isInScale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }

        return BitmapFactory.decodeResource(getResources(), resourceId,
                options);
    }

    /**
     * Last tapped photo, kept for the listeners of the options dialog.
     */
    StickerItem tappedItem;

    /**
     * Null taps are ignored. A StickerItem that is not a sticker is a slot photo: its item and
     * touch point are stored and a dialog offers filter, replace, flip and cancel. Anything else,
     * stickers included, gets a yes/no delete prompt. The options dialog is not cancelable, so
     * back and outside touches do not close it.
     */
    @Override
    public void onStickerTapped(Object stickerObject, TouchInfo coordinates, int slotCount) {
        if (stickerObject != null) {
            if (stickerObject instanceof StickerItem && !((StickerItem) stickerObject).isSticker()) {
                tappedItem = (StickerItem) stickerObject;
                tapInfo = coordinates;

                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.layout_tap_options);
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout btnOpenFilter = dialog.findViewById(R.id.double_filter);
                LinearLayout btnReplace = dialog.findViewById(R.id.double_replace_image);
                LinearLayout btnCancel = dialog.findViewById(R.id.double_btn_cancel);
                LinearLayout btnFlip = dialog.findViewById(R.id.double_flip_image);

                btnCancel.setOnClickListener(new CancelTapListener(this, dialog));

                btnFlip.setOnClickListener(new FlipTapListener(this, dialog, stickerObject));

                btnOpenFilter.setOnClickListener(new FilterTapListener(this, dialog, stickerObject));
                btnReplace.setOnClickListener(new ReplaceTapListener(this, dialog));
            } else {

                android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(this);
                alert.setMessage("Are you sure want to Delete ?");
                alert.setCancelable(true);
                alert.setPositiveButton("Yes", new DeleteConfirmListener(this, stickerObject));
                alert.setNegativeButton("No", new DeleteCancelListener(this));
                alert.create().show();
            }
        }
    }

    /**
     * Ubhais mirrors top to bottom with y scaled by -1, Aaadis mirrors left to right with x scaled
     * by -1, and any other value, null included, returns the same bitmap object. Flipped results
     * are new filtered bitmaps of the same size.
     */
    public static Bitmap flipBitmap(Bitmap originalBitmap, FlipDirection direction) {
        Matrix transformation = new Matrix();

        if (direction == FlipDirection.Ubhais) {
            transformation.preScale(1, -1);
        } else if (direction == FlipDirection.Aaadis) {
            transformation.preScale(-1, 1);
        } else {
            return originalBitmap;
        }

        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                originalBitmap.getHeight(),
                transformation, true);

    }

    /**
     * Reads width and height from the resources' DisplayMetrics rather than from the Display.
     */
    final Point getDisplayPixels() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    // Maps a rect from frame image coordinates to view coordinates and stores the scale factors.
    public RectF mapRectToScreen(Point point, RectF srcRect) {
        RectF mapped = new RectF();
        // Needs the view to hold an image, whose width and height are the divisors below.
        Bitmap bitmap = stickerView.getImage();
        float screenWidth = point.x;
        float screenHeight = point.y;
        int areaHeight = bitmap.getHeight();
        int areaWidth = bitmap.getWidth();
        areaHeight = areaHeight / 1;
        // The usable area is the screen minus the image's left and top margins counted on both
        // sides; a 1080x1920 screen with image origin (40, 200) gives 1000x1520.
        areaHeight = (int) (screenHeight - stickerView.imageBounds.top * 2.0F);
        areaWidth = (int) (screenWidth - stickerView.imageBounds.left * 2.0F);

        areaWidth = areaWidth / 1;

        // Ratios are view pixels per image pixel; with a 1000x1500 image the example above gives
        // ratioW 1.0 and ratioH about 1.013.
        float ratioH = areaHeight * 1.0f;
        ratioH = ratioH / bitmap.getHeight() * 1.0f;
        float ratioW = areaWidth * 1.0f;
        ratioW = ratioW / bitmap.getWidth() * 1.0f;
        // Stored in fields as a side effect; the slot path builders multiply polygon points by
        // these, so this method must run before them.
        scaleX = ratioW;
        scaleY = ratioH;
        float fTransX = stickerView.imageBounds.left;
        float fTransY = stickerView.imageBounds.top;

        float fLeft = srcRect.left;
        float fRight = srcRect.right;
        float fTop = srcRect.top;
        float fBottom = srcRect.bottom;

        // Each edge is scaled by its axis ratio and then shifted by the view's imageBounds.
        fLeft = fLeft * ratioW;
        fRight = fRight * ratioW;
        fTop = fTop * ratioH;
        fBottom = fBottom * ratioH;

        fLeft = fLeft + fTransX;
        fRight = fRight + stickerView.imageBounds.right;
        fTop = fTop + fTransY;
        fBottom = fBottom + stickerView.imageBounds.bottom;
        mapped.set(fLeft, fTop, fRight, fBottom);
        return mapped;
    }

    /**
     * Records the one-based slot and opens the gallery; the chosen path comes back in
     * onActivityResult under request 100.
     */
    @Override
    public void onFrameSelected(int frameId, int slot) {
        selectedIndex = slot;
        stickerView.setEditing(false);
        openGallery();
    }

    /**
     * Request code 100 ties the result to the photo-add branch of onActivityResult.
     */
    private void openGallery() {
        Intent intent = new Intent(this, Activities_Gallery.class);
        startActivityForResult(intent, 100);
    }

    /**
     * In stickerMode the view swaps its current sticker resource. Otherwise a new sticker item is
     * decoded from the resource, added, marked unclipped and as a sticker, and placed relative to
     * the current image size, then the sticker dialog is closed. That branch needs
     * showStickerDialog to have run, since stickerDialog is created there.
     */
    @Override
    public void onStickerSelected(int resourceId) {
        if (stickerMode) {
            stickerView.setStickerResource(resourceId);
        } else {
            StickerItem newSticker = new StickerItem(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
            stickerView.addItem(newSticker);
            newSticker.setClipped(false);
            newSticker.setSticker(true);
            int[] previousSize = {stickerView.getImage().getWidth(), stickerView.getImage().getHeight()};
            stickerView.placeSticker(this, true, previousSize);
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

    /**
     * Same handling as the system back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Removes the temp folder under external storage, ignoring any error, and destroys both ad
     * views before the superclass call.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.saveFolderName
                    + "/temp");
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
     * Moves existing slot photos into the slots of a new frame in list order: the first photo goes
     * to slot 0, the second to slot 1, and so on. Stickers, items that are not StickerItems and
     * photos beyond the new frame's slot count are not added back after clearItems.
     */
    private void refreshFramePlacement(int frameId) {
        float[][] all = frameLayouts.getCenters(frameId);
        float[][][] allFrameStickers = FrameData.getPaths(frameId);

        // Copied before clearItems so the loop still sees every earlier item.
        ArrayList<Object> stickers = new ArrayList<Object>(stickerView.getItems());
        stickerView.clearItems();
        int count = 0;
        for (Object sticker : stickers) {
            if (sticker instanceof StickerItem && !((StickerItem) sticker).isSticker()) {
                StickerItem item = (StickerItem) sticker;

                // Bounded by the number of slot polygons; the centers array is read with the same
                // index, so it must be at least as long.
                if (count < allFrameStickers.length) {
                    float refX = all[count][0];
                    float refY = all[count][1];

                    float scaledWidth = 0;
                    float scaledHeight = 0;
                    RectF frameBase = new RectF(refX - scaledWidth, refY - scaledHeight, refX + scaledWidth, refY + scaledHeight);

                    // Runs before the polygon loop so scaleX and scaleY match the new frame image.
                    RectF mappedCoordinates = mapRectToScreen(canvasSize, frameBase);

                    Path clippingPath = new Path();

                    float[][] points = allFrameStickers[count];
                    boolean isStart = true;

                    for (int i = 0; i < points.length; i++) {
                        if (isStart) {
                            if (isStart) {
                                isStart = false;
                            } else {
                                isStart = true;
                            }
                            clippingPath.moveTo(points[i][0] * scaleX + stickerView.imageBounds.left, points[i][1] * scaleY + stickerView.imageBounds.top);
                        } else {
                            clippingPath.lineTo(points[i][0] * scaleX + stickerView.imageBounds.left, points[i][1] * scaleY + stickerView.imageBounds.top);
                        }
                    }

                    // Unlike addPhotoToFrame, the item's bounds become the mapped view rect.
                    item.setBounds(mappedCoordinates);
                    item.setSelected(false);

                    stickerView.addItem(item);
                    stickerView.addFramePath(getBaseContext(), mappedCoordinates, clippingPath);
                    // Called once per placed photo, so the last call leaves the highest slot index
                    // used.
                    stickerView.setSlotIndex(count);
                    stickerView.invalidate();
                    count++;
                }
            }
        }
    }

    /**
     * Closes the texture panel first, then the frame panel, and leaves the screen only when
     * neither is shown; with both hidden a back press finishes through the superclass.
     */
    private void handleBack() {
        stickerView.setEditing(false);
        stickerView.setEditing(false);
        if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (framePanel.isShown()) {
            framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders the sticker view at its current size into a new ARGB bitmap; the view must be laid
     * out, since createBitmap throws on a zero width or height.
     */
    private Bitmap captureCollage() {
        Bitmap captured = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
                Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(captured));
        return captured;
    }

    Bitmap frameBitmap;
    /**
     * Rebuilds only for a different frame: it sets the new frame image, rebuilds the masked
     * texture from it (so this must follow setFrame) and reseats the photos. The frame panel is
     * hidden in both cases.
     */
    @Override
    public void onFrameChanged(int frame) {
        if (frameId != frame) {
            frameId = frame;
            stickerView.setFrame(decodeBitmap(frameId, true), frameId);
            stickerView.setTexture(createShadowBitmap(createMaskedBitmap(textureId)));
            refreshFramePlacement(frameId);
            stickerView.invalidate();
        }
        framePanel.setVisibility(View.GONE);
    }

    /**
     * Only RESULT_OK results are handled: request 100 loads a gallery photo, 101 an edited image
     * from the savepath extra, 105 a file from the path extra, and 200 reads a bitmapchanged flag.
     * Any other result code marks this activity's own result as cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isBitmapChanged = true;
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 100:
                        if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                            new ImagePickTask(this).execute(data.getStringExtra("path"));
                        }
                        break;
                    case 101:
                        // When data or its extras are null, the exception is caught and logged and
                        // nothing is loaded.
                        try {
                            Bundle extras = data.getExtras();
                            String path = extras.getString("savepath");
                            if (path != null) {
                                new EffectResultTask(this, path).execute(path);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 105:
                        if ((resultCode == RESULT_OK) && (data != null)) {
                            String filePath = data.getStringExtra("path");
                            if (filePath != null) {
                                new ImageLoadTask(this, filePath).execute(filePath);
                            }
                        }
                        break;
                    case 200:
                        if (data != null) {
                            Bundle extras = data.getExtras();
                            if (extras != null) {
                                isBitmapChanged = extras.getBoolean("bitmapchanged");
                            }
                        }
                        break;
                }
                break;
            default:
                setResult(RESULT_CANCELED);
                break;
        }
    }

    /**
     * Assigned in showTextDialog and used by onTextBackgroundSelected, so that dialog must have
     * been shown first.
     */
    private SeekBar opacitySeekBar;

    /**
     * Dispatches toolbar buttons by view id. The frame and texture buttons toggle their own panel
     * and hide the other one, so these buttons never leave both open; the sticker and text buttons
     * close both panels and open their dialogs.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.main_sticker) {
            stickerView.setEditing(false);
            texturePanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            showStickerDialog();
        } else if (view.getId() == R.id.main_frame) {
            stickerView.setEditing(false);
            if (framePanel.getVisibility() == View.VISIBLE) {
                framePanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.VISIBLE);
                Animation frameAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animation_1_1);
                framePanel.startAnimation(frameAnimation);
            }
        } else if (view.getId() == R.id.main_texture) {
            stickerView.setEditing(false);
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
            } else {
                Animation textureAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animation_1_1);
                texturePanel.startAnimation(textureAnimation);
                framePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.imageview_done) {
            texturePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_text) {
            stickerView.setEditing(false);
            texturePanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            showTextDialog();
        } else if (view.getId() == R.id.main_save) {
            stickerView.setEditing(false);
            try {
                // Saving needs stickerCount above the slot count, meaning as many photos added as
                // there are slots; 2 slots need 2 added photos, giving a count of 3.
                if (stickerCount > stickerView.getSlotCount()) {


                    // captureCollage draws a fresh bitmap on each call, so the check and the save
                    // each render the view.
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

    String lastPath;
    boolean edited;

    Dialog textDialog;
    MyEditText textEditor;
    GridView fontGrid;
    FontAdapter fontAdapter;
    ImageView textFontIcon, textColorIcon, textureIcon, alignIcon, doneIcon;
    /**
     * 0 stands for no text background; onTextBackgroundSelected sets it to the chosen color.
     */
    int textBackgroundColor;
    TextColorAdapter colorAdapter;
    GridView colorsGrid, backgroundColorGrid;
    LinearLayout colorsContainer;
    ColorAdapter backgroundColorAdapter;
    ImageView textKeyboardIcon;

    /**
     * Builds a new full-screen text dialog on each call and rebinds every text widget field to it,
     * so the fields always refer to the latest dialog. The lower panel is sized to half of
     * AppSettings.screenHeight, and the soft keyboard is forced open at the end.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.textnew);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = (AppSettings.screenHeight / 2);
        textKeyboardIcon = textDialog.findViewById(R.id.main_text_img_kb);
        textFontIcon = textDialog.findViewById(R.id.main_text_img_typeface);
        textColorIcon = textDialog.findViewById(R.id.main_text_img_color);
        textureIcon = textDialog.findViewById(R.id.main_text_img_textures);
        alignIcon = textDialog.findViewById(R.id.main_text_img_align);
        doneIcon = textDialog.findViewById(R.id.main_text_img_done);
        textEditor = textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = textDialog.findViewById(R.id.main_text_gridView);
        colorsGrid = textDialog.findViewById(R.id.main_text_gv_colors);
        backgroundColorGrid = textDialog.findViewById(R.id.main_text_colors2);
        colorsContainer = textDialog.findViewById(R.id.linearColors1);
        opacitySeekBar = textDialog.findViewById(R.id.main_text_seekbar);
        textEditor.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener(this));
        doneIcon.setOnClickListener(new TextDoneListener(this));
        textureIcon.setOnClickListener(new TextureIconListener(this));
        alignIcon.setOnClickListener(new AlignIconListener(this));
        textColorIcon.setOnClickListener(new TextColorIconListener(this));
        textFontIcon.setOnClickListener(new TypefaceIconListener(this));
        textKeyboardIcon.setOnClickListener(new KeyboardIconListener(this));
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * The view only supplies the window token, so any view attached to the window will do.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private GridView stickerGrid;
    StickerAdapter stickerAdapter;

    /**
     * Creates a fresh full-screen sticker dialog each time, destroys the previous dialog's ad
     * before loading one into the new dialog or collapsing it offline, fills the grid with
     * StickerData.defaultStickers and wires the ten category tabs. Ad failures are swallowed.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(StickerActivityPath1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.mystickers);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        try {
            if (stickerAd != null) {
                stickerAd.destroy();
            }
            if (AppSettings.isNetworkAvailable(getApplicationContext())) {
                stickerAd = stickerDialog.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
                stickerAd.loadAd(adRequest);
            } else {
                stickerAd = stickerDialog.findViewById(R.id.adView);
                LayoutParams param = stickerAd.getLayoutParams();
                param.height = 0;
            }
        } catch (Exception e) {
        }
        stickerGrid = stickerDialog.findViewById(R.id.gridViewSticker);
        stickerAdapter = new StickerAdapter(StickerActivityPath1.this, R.layout.row_sticker_item,
                StickerData.defaultStickers, StickerActivityPath1.this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerEmojiView = stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        stickerSnapView = stickerDialog.findViewById(R.id.imgview_sticker_snap);
        stickerLoveView = stickerDialog.findViewById(R.id.imgview_sticker_love);
        stickerEmoticonView = stickerDialog.findViewById(R.id.imgview_sticker_emoticon);
        stickerFoodView = stickerDialog.findViewById(R.id.imgview_sticker_food);
        stickerFlowerView = stickerDialog.findViewById(R.id.imgview_sticker_flower);
        stickerBodyView = stickerDialog.findViewById(R.id.imgview_sticker_body);
        stickerComicView = stickerDialog.findViewById(R.id.imgview_sticker_comic);
        stickerVectorView = stickerDialog.findViewById(R.id.imgview_sticker_vector);
        stickerExtraView = stickerDialog.findViewById(R.id.imgview_sticker_extra);

        stickerEmojiView.setOnClickListener(new EmojiTabListener(this));
        stickerSnapView.setOnClickListener(new SnapTabListener(this));
        stickerLoveView.setOnClickListener(new LoveTabListener(this));
        stickerEmoticonView.setOnClickListener(new EmoticonTabListener(this));
        stickerFoodView.setOnClickListener(new FoodTabListener(this));
        stickerFlowerView.setOnClickListener(new FlowerTabListener(this));
        stickerBodyView.setOnClickListener(new BodyTabListener(this));
        stickerComicView.setOnClickListener(new ComicTabListener(this));
        stickerVectorView.setOnClickListener(new VectorTabListener(this));
        stickerExtraView.setOnClickListener(new ExtraTabListener(this));
        stickerDialog.show();
    }

    /**
     * Hands the captured bitmap to SaveCollageTask, passing this activity in both of its activity
     * parameters.
     */
    private void saveCollage(Bitmap bitmap) {
        new SaveCollageTask(this, this, bitmap).execute();
    }

    /**
     * Writes to external storage at DCIM/<app_name>/saved/<AppSettings.savedImageName>.png. PNG is
     * lossless, so the quality argument 100 has no effect.
     */
    public boolean saveImageFile(String dirname, int quality, Bitmap src) {
        boolean success = true;
        String directory;
        FileOutputStream fos;
        directory = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
        try {

            File dirfile = new File(directory);
            if (!dirfile.exists()) {
                dirfile.mkdirs();
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The name comes from AppSettings.savedImageName, so saving again under the same name
            // overwrites the earlier file.
            File fileout = new File(directory, AppSettings.savedImageName + ".png");
            Uri picUri = Uri.fromFile(fileout);
            intent.setData(picUri);
            fileout.createNewFile();
            fos = new FileOutputStream(fileout);
            try {
                // The PNG is built fully in memory and then written in one call; the finally block
                // closes the file even when compress or write fails.
                src.compress(Bitmap.CompressFormat.PNG, 100, stream);
                fos.write(stream.toByteArray());
            } finally {
                fos.close();
            }
            // The media scan request is sent only after a successful write; on an IO error the
            // method returns false without it.
            sendBroadcast(intent);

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
     * The selection's string form is used as an asset path, like the fontPaths entries;
     * createFromAsset throws when no such asset exists.
     */
    @Override
    public void onFontSelected(Object selection) {
        Typeface face = Typeface.createFromAsset(getAssets(), selection.toString());
        textEditor.setTypeface(face);
    }

    /**
     * One palette value, #123123, acts as a marker that opens a color picker starting at red; any
     * other value is applied to the text directly.
     */
    @Override
    public void onTextColorSelected(int selectedColor) {
        if (Color.parseColor("#123123") == selectedColor) {
            new AmbilWarnaDialog(this, Color.RED, true,
                    new TextColorPickListener(this)).show();
        } else {
            textEditor.setTextColor(selectedColor);
        }
    }

    /**
     * Resets the opacity slider to 255, fully opaque, first. #f2f1f0 opens a color picker, #123123
     * means no background and stores 0 with a transparent editor, and any other color is stored
     * and applied.
     */
    @Override
    public void onTextBackgroundSelected(int selectedColor) {
        opacitySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == selectedColor) {
            new AmbilWarnaDialog(this, Color.RED, true,
                    new BackgroundColorPickListener(this)).show();
        } else {
            if (Color.parseColor("#123123") == selectedColor) {
                textBackgroundColor = 0;
                textEditor.setBackgroundColor(Color.TRANSPARENT);
            } else {
                textBackgroundColor = selectedColor;
                textEditor.setBackgroundColor(selectedColor);
            }
        }
    }

    // Draws the bitmap over a blurred black drop shadow.
    public Bitmap createShadowBitmap(Bitmap shapeBmp) {
        Bitmap dstBmp = Bitmap.createBitmap(shapeBmp.getWidth(), shapeBmp.getHeight() , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBmp);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint ptBlur = new Paint();

        // SOLID blur keeps the shape's alpha solid inside and adds a soft edge of radius 15 pixels
        // outside it.
        ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        // extractAlpha returns the blurred mask and its offset, which is negative when the blur
        // spreads past the top-left; an offset of (-15, -15) draws the shadow 15 px up and left,
        // and parts outside the output size are cut off.
        Bitmap bmpDropShadow = shapeBmp.extractAlpha(ptBlur, offsetXY);
        Paint ptMain = new Paint();
        ptMain.setColor(Color.BLACK);
        canvas.drawBitmap(bmpDropShadow, offsetXY[0], offsetXY[1],
                ptMain);
        // Recycled right after drawing, as the mask is not used again.
        bmpDropShadow.recycle();
        // The source bitmap is drawn on top at the origin, so the shadow shows only as a rim
        // around its opaque areas.
        canvas.drawBitmap(shapeBmp, 0, 0, null);
        return dstBmp;
    }

    /**
     * An unmeasured view, height 0 or less, is measured, laid out at the origin at that size and
     * drawn; otherwise it is laid out again at its current position and drawn at its current size.
     * createBitmap throws when either size is zero.
     */
    public static Bitmap captureView(View v) {
        Bitmap screenshot = null;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(canvas);
        } else {
            screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(canvas);
        }
        return screenshot;
    }


    final void showInterstitial() {
        // Show the ad if it's ready, otherwise load a new one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Reads interstitialAd without a null check, so it may run only after onCreate has created it.
     */
    final void loadInterstitial() {
        // Load an ad unless one is already loaded.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Pauses both ad views before the superclass pause; the sticker ad may belong to a dialog
     * already dismissed.
     */
    @Override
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
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        // Ads resume after the superclass call, the reverse of onPause, which pauses them before
        // it.
        if (bannerAd != null) {
            bannerAd.resume();
        }

        if (stickerAd != null) {
            stickerAd.resume();
        }

    }

}
