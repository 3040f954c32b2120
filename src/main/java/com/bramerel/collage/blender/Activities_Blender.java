/*
 * Builds a photo blend: the user picks a background image (a bundled thumbnail, an album picture
 * or the camera result), then a gallery picture that is resized, sent to FLipAct for cropping and
 * laid over the background as a layer with feathered edges. onCreate wires each button, thumbnail
 * and seek bar to a listener object that receives this activity, and onActivityResult routes each
 * returned picture by request code. A tutorial stage kept under "tut" in the default shared
 * preferences decides which buttons are enabled. It moves from 0 to 1 once a background is loaded
 * and from 1 to 2 once a crop is layered. Many views, seek bars and flags are static fields, so
 * they outlive any one instance of the activity. An interstitial ad is loaded at start and shown
 * or reloaded through showAd.
 */
package com.bramerel.collage.blender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fields that the listener classes need are package-private or static so that those classes, which
 * hold only this activity, can reach them.
 */
public class Activities_Blender extends Activity {
    /**
     * Request codes passed to startActivityForResult; each value is distinct so the switch in
     * onActivityResult can tell the results apart.
     */
    private static final int CROP_PHOTO = 5;
    static final int GALLERY_REQUEST = 1;
    /**
     * Starting brush size and size seek bar position, used until addBlendLayer derives a size from
     * the bitmap.
     */
    private static final int DEFAULT_BRUSH_SIZE = 150;
    private static final int PICK_COLOR_REQUEST = 2;
    static final int ALBUM_REQUEST = 3;
    static final int CAMERA_REQUEST = 4;

    private InterstitialAd interstitialAd;
    private Typeface fontTypeface;

    private Animation selectionAnimation;
    private ImageView cameraButton, albumButton, colorButton;
    private LinearLayout mainButtonBar;
    private RelativeLayout blenderArea;
    private ImageView backgroundThumb1,backgroundThumb2,backgroundThumb3,backgroundThumb4,backgroundThumb5,backgroundThumb6
            ,backgroundThumb7,backgroundThumb8,backgroundThumb9,backgroundThumb10;

    private TextView headerText;

    RelativeLayout mainLayout,subLayout;
    ImageView mainImage;
    /**
     * Default for reading "tut". With no stored value, getInt returns 9, which matches neither
     * stage 0 nor stage 1, so onCreate leaves every button state unchanged.
     */
    static final int tuturial_stage = 9;
    private Bitmap workingBitmap;

    static RelativeLayout functionLayout, subLayout1, dialogLayout, seekbarLayout;

    static TextView tipText3, tipText4, resetLabel, deleteLabel, saveLabel;
    static TextView blenderText1, blenderText2, blenderText5, blenderText6;
    static Button backgroundButton, resetButton, deleteButton, saveButton, opacityButton, cropButton;
    static Bitmap firstBitmap, secondBitmap;
    static ImageView currentImageView = null;
    /**
     * Each of these two flags mirrors whether its panel (dialogLayout or seekbarLayout) is hidden,
     * and it is set to true wherever that panel is made GONE.
     */
    static Boolean dialogHidden = true;
    static Boolean seekbarHidden = true;
    private Bitmap resultBitmap;
    Uri galleryUri,backgroundUri;
    static SeekBar opacitySeekBar, sizeSeekBar;
    SeekBar.OnSeekBarChangeListener sizeChangeListener;
    private SharedPreferences sharedPrefs;
    static SharedPreferences preferences;
    SharedPreferences.Editor prefsEditor;


    /**
     * Set to 1 before each result handler in onActivityResult except the crop result.
     */
    int pendingRequest = 0;
    int selectedIndex = -1;
    /**
     * Blur radius for the next layer, also written into that layer's content description. It
     * starts at 150 and is reset by addBlendLayer.
     */
    int brushSize = DEFAULT_BRUSH_SIZE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activitys_blender);
        // Private "myshare" preferences with an editor kept open. The tutorial stage lives
        // separately in the default preferences read below.
        sharedPrefs = getSharedPreferences("myshare", Activity.MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();

        // The ad object must exist before requestAd runs, because requestAd calls isLoaded on it
        // without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new BlenderAdListener(this));
        requestAd();

        headerText = findViewById(R.id.textHeader);
        mainImage = findViewById(R.id.ivBlenderMain);
        cropButton = findViewById(R.id.butttonBlenderCropImage);
        backgroundButton = findViewById(R.id.buttonBlenderBackground);
        opacityButton = findViewById(R.id.buttonBlenderOpacity);
        saveButton = findViewById(R.id.buttonBlenderSave);
        deleteButton = findViewById(R.id.buttonBlenderDelete);
        resetButton = findViewById(R.id.buttonBlenderReset);
        colorButton = findViewById(R.id.buttonBlenderColor);
        cameraButton = findViewById(R.id.buttonBlenderCamera);
        albumButton = findViewById(R.id.buttonBlenderAlbum);
        blenderArea = findViewById(R.id.relativeBlender);
        mainButtonBar = findViewById(R.id.linearBlenderMainButton);
        // Hidden until the font and animation are ready, then made visible and animated so the bar
        // appears with the selection animation.
        mainButtonBar.setVisibility(View.INVISIBLE);

        opacitySeekBar = findViewById(R.id.seekbarBlender1);
        // The 0 to 255 range matches an alpha value. The start value of 125 matches the alpha that
        // addBlendLayer gives each new layer.
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(125);

        sizeSeekBar = findViewById(R.id.seekbarBlender2);
        // A provisional range of 0 to 300 at 150. addBlendLayer replaces both values with ones
        // derived from the first layer's size.
        sizeSeekBar.setMax(300);
        sizeSeekBar.setProgress(brushSize);

        mainLayout = findViewById(R.id.relativeBlenderMain);
        subLayout = findViewById(R.id.relativeBlenderSub);

        dialogLayout = findViewById(R.id.relativeBlenderDialog);
        seekbarLayout = findViewById(R.id.relativeBlenderSeekbar);
        backgroundThumb1 = findViewById(R.id.buttonBlenderBackground1);
        backgroundThumb2 = findViewById(R.id.buttonBlenderBackground2);
        backgroundThumb3 = findViewById(R.id.buttonBlenderBackground3);
        backgroundThumb4 = findViewById(R.id.buttonBlenderBackground4);
        backgroundThumb5 = findViewById(R.id.buttonBlenderBackground5);
        backgroundThumb6 = findViewById(R.id.buttonBlenderBackground6);
        backgroundThumb7 = findViewById(R.id.buttonBlenderBackground7);
        backgroundThumb8 = findViewById(R.id.buttonBlenderBackground8);
        backgroundThumb9 = findViewById(R.id.buttonBlenderBackground9);
        backgroundThumb10 = findViewById(R.id.buttonBlenderBackground10);

        functionLayout = findViewById(R.id.relativeBlenderFunction);
        subLayout1 = findViewById(R.id.relativeBlender1);
        tipText3 = findViewById(R.id.textViewBlender3);
        tipText4 = findViewById(R.id.textViewBlender4);
        blenderText6 = findViewById(R.id.textViewBlender6);
        blenderText5 = findViewById(R.id.textViewBlender5);
        resetLabel = findViewById(R.id.textViewReset);
        deleteLabel = findViewById(R.id.textViewDelete);
        saveLabel = findViewById(R.id.textViewSave);
        blenderText1 = findViewById(R.id.textViewBlender1);
        blenderText2 = findViewById(R.id.textViewBlender2);

        fontTypeface =  Typeface.createFromAsset(getAssets(), AppSettings.fontPath);
        headerText.setTypeface(fontTypeface);

        selectionAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.selection);
        mainButtonBar.setVisibility(View.VISIBLE);
        mainButtonBar.startAnimation(selectionAnimation);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Tutorial gating. At stage 0 only the background button is enabled and tip 3 is shown. At
        // stage 1 only the crop button is enabled and tip 4 is shown. Any other stage leaves the
        // buttons as they are.
        if(preferences.getInt("tut", tuturial_stage) == 0){
            tipText3.setVisibility(View.VISIBLE);
            backgroundButton.setEnabled(true);
            cropButton.setEnabled(false);
            opacityButton.setEnabled(false);
            resetButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
        }
        else if(preferences.getInt("tut", tuturial_stage) == 1){
            tipText4.setVisibility(View.VISIBLE);
            backgroundButton.setEnabled(false);
            cropButton.setEnabled(true);
            opacityButton.setEnabled(false);
            resetButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);

        }

        // Each listener gets this activity so it can reach the instance fields and call the
        // package-level methods here.
        cropButton.setOnClickListener(new CropButtonListener(this));

        backgroundButton.setOnClickListener(new BackgroundButtonListener(this));

        opacityButton.setOnClickListener(new OpacityButtonListener(this));

        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

        // The size listener is kept in a field as well, so addBlendLayer can detach it while it
        // resets the bar and then reattach it.
        sizeSeekBar.setOnSeekBarChangeListener(sizeChangeListener = new SizeSeekBarListener(this));

        colorButton.setOnClickListener(new ColorButtonListener(this));

        cameraButton.setOnClickListener(new CameraButtonListener(this));

        albumButton.setOnClickListener(new AlbumButtonListener(this));

        resetButton.setOnClickListener(new ResetButtonListener(this));

        deleteButton.setOnClickListener(new DeleteButtonListener(this));

        saveButton.setOnClickListener(new SaveButtonListener(this));

        backgroundThumb1.setOnClickListener(new BackgroundThumb1Listener(this));

        backgroundThumb2.setOnClickListener(new BackgroundThumb2Listener(this));

        backgroundThumb3.setOnClickListener(new BackgroundThumb3Listener(this));

        backgroundThumb4.setOnClickListener(new BackgroundThumb4Listener(this));

        backgroundThumb5.setOnClickListener(new BackgroundThumb5Listener(this));

        backgroundThumb6.setOnClickListener(new BackgroundThumb6Listener(this));

        backgroundThumb7.setOnClickListener(new BackgroundThumb7Listener(this));

        backgroundThumb8.setOnClickListener(new BackgroundThumb8Listener(this));

        backgroundThumb9.setOnClickListener(new BackgroundThumb9Listener(this));

        backgroundThumb10.setOnClickListener(new BackgroundThumb10Listener(this));

        // The starting background is shown unscaled and without resizing mainLayout. Only the
        // loaders below fit the image to the screen.
        mainImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.image_port_1));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The color, album, gallery, camera and crop results are all handled only after a
        // RESULT_OK; a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICK_COLOR_REQUEST:
                    try {
                        pendingRequest = 1;
                        ignoreResult(resultCode, data);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case ALBUM_REQUEST:
                    try {
                        pendingRequest = 1;
                        loadAlbumImage(resultCode, data);
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;

                case GALLERY_REQUEST:
                    try {
                        pendingRequest = 1;
                        loadGalleryImage(resultCode, data);
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;

                case CAMERA_REQUEST:
                    try {
                        pendingRequest = 1;
                        loadCameraImage(resultCode, data);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // The crop result carries no bitmap in the intent. It is read from FLipAct's
                // static croppedBitmap, so a null there makes addBlendLayer throw, the catch
                // prints the error and no layer is added.
                case CROP_PHOTO:
                    try {
                        resultBitmap = FLipAct.croppedBitmap;
                        addBlendLayer(resultBitmap);

                        // Tutorial step 1 to 2: after the first crop only the opacity button is
                        // enabled, and commit writes stage 2 synchronously before the method goes
                        // on.
                        if(preferences.getInt("tut", tuturial_stage)== 1){
                            backgroundButton.setEnabled(false);
                            cropButton.setEnabled(false);
                            opacityButton.setEnabled(true);
                            deleteButton.setEnabled(false);
                            saveButton.setEnabled(false);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("tut", 2);
                            editor.commit();
                        }

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void ignoreResult(int resultCode, Intent data){}
    /**
     * The picked image is resized to the screen width into the shared temp file, then handed to
     * FLipAct by path. Its result comes back as CROP_PHOTO. If the resize throws, nothing opens.
     */
    private void loadGalleryImage(int resultCode, Intent data) throws IOException {
        galleryUri = data.getData();
        String ImagePath = getPathFromUri(galleryUri);
        // Every loader writes to this same temp file on the external storage root, so each pick
        // overwrites the previous resized copy.
        String SaveImagePath = Environment.getExternalStorageDirectory() + "/" + AppSettings.tempImageFile;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            // Resized to the screen width before cropping, which keeps the bitmap handed to
            // FLipAct no wider than the display.
            ImageScaler.resizeImage(ImagePath, SaveImagePath, width);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(Activities_Blender.this, FLipAct.class);
        intent.putExtra("uri", SaveImagePath);
        startActivityForResult(intent, CROP_PHOTO);
    }

    /**
     * Adds one blend layer to subLayout: a RelativeLayout holding the fitted bitmap, invisible,
     * under a blurred copy at alpha 125 that the user sees. Each call adds a new layer above the
     * earlier ones instead of replacing them.
     */
    @SuppressLint("NewApi")
    public void addBlendLayer(Bitmap bitmap) {
        // Scale bitmap to fit frame
        bitmap = scaleToFit(bitmap);

        final RelativeLayout layout = new RelativeLayout(getApplicationContext());
        final ImageView background = new ImageView(getApplicationContext());
        background.setImageBitmap(bitmap);
        background.setVisibility(View.INVISIBLE);
        layout.addView(background);

        ImageView innerLayer = new ImageView(getApplicationContext());
        // The size listener is detached so that the setMax and setProgress calls below don't
        // trigger a size change while the new layer is still being built. It is reattached once
        // the layer exists.
        sizeSeekBar.setOnSeekBarChangeListener(null);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Brush size is a sixth of the shorter side, using integer division. For a 900x600 bitmap
        // the bar gets max 200 and progress 100, and brushSize becomes 100. A square 600x600
        // bitmap falls to the last branch with the same result, 200 and 100.
        if(height < width){
            sizeSeekBar.setMax(height / 3);
            sizeSeekBar.setProgress(height / 3/2);
            brushSize = height / 3/2;
        }else if(width < height){
            sizeSeekBar.setMax(width / 3);
            sizeSeekBar.setProgress(width / 3/2);
            brushSize = width / 3/2;
        }else{
            sizeSeekBar.setMax(width / 3);
            sizeSeekBar.setProgress(width / 3/2);
            brushSize = width / 3/2;
        }

        innerLayer.setImageBitmap(applyBlurMask(bitmap, brushSize));
        // The radius is stored as text on the view, for example "100", so each layer carries its
        // own brush size.
        innerLayer.setContentDescription("" + brushSize);

        // ImageView.setAlpha(int) is used on Jelly Bean and older, setImageAlpha on newer
        // releases. Either way 125 out of 255 gives roughly half opacity.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
            innerLayer.setAlpha(125);
        else
            innerLayer.setImageAlpha(125);

        layout.addView(innerLayer);

        sizeSeekBar.setOnSeekBarChangeListener(sizeChangeListener);
        layout.setOnTouchListener(new LayerTouchListener(this));
        // Layers are added in order, so a later crop is drawn above earlier ones inside subLayout.
        subLayout.addView(layout);
    }

    /**
     * The source comes from backgroundUri, the last camera result, not from this result's intent.
     */
    private void loadCameraImage(int resultCode, Intent data){
        String ImagePath = getPathFromUri(backgroundUri);
        String SaveImagePath = Environment.getExternalStorageDirectory() + "/" + AppSettings.tempImageFile;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            ImageScaler.resizeImage(ImagePath, SaveImagePath, width);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The resized temp file is decoded and fitted, and mainLayout is sized to the fitted
        // bitmap so the background area matches the image exactly.
        workingBitmap = BitmapFactory.decodeFile(SaveImagePath);
        workingBitmap = scaleToFit(workingBitmap);
        mainImage.setImageBitmap(workingBitmap);
        // A color of 0 is fully transparent, so only the picture shows behind the layers.
        mainLayout.setBackgroundColor(0);
        mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(workingBitmap.getWidth(), workingBitmap.getHeight()));
        // Both panels are closed and their flags set to match, so the next toggle starts from the
        // hidden state.
        seekbarLayout.setVisibility(View.GONE);
        seekbarHidden = true;
        dialogLayout.setVisibility(View.GONE);
        dialogHidden = true;

        // Tutorial step 0 to 1: once a background is loaded only the crop button is enabled, tip 3
        // gives way to tip 4, and stage 1 is committed.
        if(preferences.getInt("tut", tuturial_stage) == 0){
            dialogLayout.setVisibility(View.GONE);
            dialogHidden = true;
            tipText3.setVisibility(View.GONE);
            tipText4.setVisibility(View.VISIBLE);
            backgroundButton.setEnabled(false);
            cropButton.setEnabled(true);
            opacityButton.setEnabled(false);
            resetButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();

        }
    }

    /**
     * The album result's URI is also kept in backgroundUri.
     */
    private void loadAlbumImage(int resultCode, Intent data) throws IOException {
        // The result's URI is read first, so the loader still fails on an intent with no data
        // before anything is written.
        backgroundUri = data.getData();
        String ImagePath = getPathFromUri(backgroundUri);
        String SaveImagePath = Environment.getExternalStorageDirectory() + "/" + AppSettings.tempImageFile;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            ImageScaler.resizeImage(ImagePath, SaveImagePath, width);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Same display steps as loadCameraImage: decode the temp file, fit it to the screen, size
        // mainLayout to it, close both panels and advance the tutorial from stage 0.
        workingBitmap = BitmapFactory.decodeFile(SaveImagePath);
        workingBitmap = scaleToFit(workingBitmap);
        mainImage.setImageBitmap(workingBitmap);
        mainLayout.setBackgroundColor(0);
        mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(workingBitmap.getWidth(), workingBitmap.getHeight()));
        seekbarLayout.setVisibility(View.GONE);
        seekbarHidden = true;
        dialogLayout.setVisibility(View.GONE);
        dialogHidden = true;

        if(preferences.getInt("tut", tuturial_stage) == 0){
            dialogLayout.setVisibility(View.GONE);
            dialogHidden = true;
            tipText3.setVisibility(View.GONE);
            tipText4.setVisibility(View.VISIBLE);
            backgroundButton.setEnabled(false);
            cropButton.setEnabled(true);
            opacityButton.setEnabled(false);
            resetButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();

        }
    }

    /**
     * Resolves a content URI to a file path through the first row's MediaStore DATA column. When
     * the resolver returns no cursor, the URI's own path is used instead. The finally block closes
     * the cursor even when reading the column throws.
     */
    private String getPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(index);
            } finally {
                cursor.close();
            }
        }
    }


    /**
     * Feathers a bitmap's edges. A rectangle inset by radius on every side is drawn with a NORMAL
     * blur into a new bitmap of the same size and config, which gives an alpha mask that is opaque
     * in the middle and fades near the border. For a 600x400 bitmap with radius 100, the sharp
     * rectangle spans (100,100) to (500,300) before blurring.
     */
    Bitmap applyBlurMask(Bitmap bitmap, int radius) {

        Bitmap blurredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(blurredBitmap);

        Paint blurPaint = new Paint();
        blurPaint.setAntiAlias(true);
        blurPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

        // Background alpha mask
        float px = radius;

        Path path = new Path();
        path.moveTo(px, px); // Upper left
        path.lineTo(canvas.getWidth() - px, px); // Upper right
        path.lineTo(canvas.getWidth() - px, canvas.getHeight() - px); // Lower right
        path.lineTo(px, canvas.getHeight() - px); // Lower left
        path.lineTo(px, px); // Close the path back to beginning
        path.close();

        canvas.drawPath(path, blurPaint);

        // Apply the mask to the bitmap
        blurPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, blurPaint);

        return blurredBitmap;
    }

    // Scales the bitmap to the screen width and the height left beside blenderArea
    Bitmap scaleToFit(Bitmap bitmap) {
        float availableWidth,availableHeight,bitmapWidth,bitmapHeight,widthToHeight;
        int scaledHeight,scaledWidth;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        availableWidth = width;
        // The height left for the image is the screen height minus blenderArea.
        // blenderArea.getHeight() is 0 until that view has been laid out, in which case the whole
        // screen height counts.
        availableHeight = height - blenderArea.getHeight();
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        widthToHeight = bitmapWidth / bitmapHeight;
        float heightToWidth = bitmapHeight / bitmapWidth;

        // A bitmap wider than the screen is fitted to the width first; one that is then still too
        // high is fitted to the height below.
        if(bitmapWidth > availableWidth){
            scaledHeight = (int)(availableWidth * heightToWidth);
            scaledWidth = (int)(availableWidth);

        }else if (bitmapHeight > availableHeight){
            scaledWidth = (int)(availableHeight * widthToHeight);
            scaledHeight = (int)(availableHeight);

        }else if (widthToHeight > 0.75){
            scaledHeight = (int)(availableWidth * heightToWidth);
            scaledWidth = (int)(availableWidth);

        }else if(heightToWidth > 1.5){
            scaledWidth = (int)(availableHeight * widthToHeight);
            scaledHeight = (int)(availableHeight);
        }else{
            scaledHeight = (int)(availableWidth * heightToWidth);
            scaledWidth = (int)(availableWidth);

        }
        // A final clamp for the width-based branches. With 1080x1400 available, a 400x560 bitmap
        // first gets 1080x1512, and the clamp then brings it to 1000x1400.
        if (scaledHeight > availableHeight) {
            scaledWidth = (int)(availableHeight * widthToHeight);
            scaledHeight = (int)(availableHeight);
        }
        // Filtering is off, so the scaling picks the nearest pixels without smoothing.
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
    }

    /**
     * Removes the MediaStore image rows whose DATA column equals this file's path. Any exception
     * is printed and swallowed, so the caller never learns whether the delete happened.
     */
    private void deleteMediaFile(File file) {
        try {
            this.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.ImageColumns.DATA + "=?", new String[]{file.getPath()});

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads a bundled background. It fits and sizes it like the album and camera loaders, but it
     * leaves the panels and the tutorial stage alone.
     */
    void loadResourceImage(int id){
        workingBitmap = BitmapFactory.decodeResource(getResources(), id);
        workingBitmap = scaleToFit(workingBitmap);
        mainImage.setImageBitmap(workingBitmap);
        mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(workingBitmap.getWidth(), workingBitmap.getHeight()));
        mainLayout.setBackgroundColor(0);
    }


    /**
     * Shows the interstitial only once it has loaded. Otherwise it starts a load, so a later call
     * can show it.
     */
    final void showAd(){
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            requestAd();
        }


    }
    /**
     * Skips the request when an ad is already loaded. Each request is tagged for child-directed
     * treatment.
     */
    final void requestAd(){
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Hands the bitmap to a SaveImageTask, created with this activity both as context and as
     * owner, and starts it.
     */
    final void saveInBackground(Bitmap bitmap){
        (new SaveImageTask(this, this, bitmap)).execute();
    }
    /**
     * Writes to DCIM/<app name>/saved/ under a fixed file name from AppSettings and returns false
     * when the file can't be opened or written.
     */
    public boolean saveImage(String folderName, int quality, Bitmap bitmap) {
        boolean SaveSuccessful = true;


        String fileLocation = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name)
                + "/" + "saved" + "/";

        try {
            File dir = new File(fileLocation);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The whole PNG is compressed into memory first and then written in one call, so a
            // compression failure happens before anything reaches the file. PNG is lossless, so
            // the quality value of 100 has no effect on the output.
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The file name is fixed, so each save replaces the previous saved image in the same
            // folder.
            File file = new File(fileLocation, AppSettings.savedImageName + ".png");
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            file.createNewFile();
            FileOutputStream output = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                output.write(os.toByteArray());

            } finally {
                // The stream is closed even when the write throws, and the exception still reaches
                // the catch blocks below, which return false.
                output.close();
            }
            // The media scan broadcast is sent only after a successful write, so the gallery
            // indexes the new file. Any failure skips it.
            sendBroadcast(mediaScanIntent);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            SaveSuccessful = false;

        } catch (IOException e) {
            e.printStackTrace();
            SaveSuccessful = false;
        }

        return SaveSuccessful;		}

}
