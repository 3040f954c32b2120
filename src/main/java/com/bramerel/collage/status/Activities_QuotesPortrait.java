/*
 * Runs a full-screen portrait editor where a picture, text and stickers are placed over a
 * CropView, then captured to a bitmap and written out as a PNG. onCreate builds the screen, sets
 * up a banner and an interstitial ad, and gives each toolbar area a listener object built with
 * this activity. Those listeners can reach the package-private methods here, such as
 * toggleEchoPanel, showTextEditorDialog, showStickerDialog, captureCropLayout and
 * saveCroppedImage. The text and sticker dialogs are rebuilt on each call and leave their views in
 * fields. The EditorCallbacks methods change those views, so each needs its dialog to have been
 * shown first.
 */
package com.bramerel.collage.status;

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
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.bramerel.collage.EditorCallbacks;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.ColorAdapter;
import com.bramerel.collage.TextColorAdapter;
import com.bramerel.collage.FontAdapter;
import com.bramerel.collage.view.CropView;
import com.bramerel.collage.save.crop.AppSettings;
import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implements EditorCallbacks so adapters built with this activity can report a chosen sticker,
 * colour or font back to it; the sticker adapter, for one, receives this as its last argument.
 */
public class Activities_QuotesPortrait extends Activity
implements EditorCallbacks
{
    /**
     * Opened in onCreate from the private "myshare" preferences file, and prefsEditor is created
     * from it straight after.
     */
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Created in onCreate before the first load. loadInterstitialAd reads it without a null check,
     * so that method must not run before onCreate.
     */
    InterstitialAd interstitialAd;

    /**
     * Assigned only inside onCreate's try block, so it stays null if that block throws early; this
     * is why onPause, onResume and onDestroy all check it for null.
     */
    private AdView bannerAd;

    /**
     * Built in onCreate around a DoubleTapDeleteListener that is given this activity.
     */
    GestureDetector gestureDetector;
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
     * The first six are tool icons of the text dialog and are replaced each time
     * showTextEditorDialog inflates a new one; cropImage lives in the activity layout and shows
     * the picture taken from AppSettings.croppedBitmap.
     */
    ImageView textKeyboardIcon, textTypefaceIcon, textColorIcon, textTexturesIcon, textAlignIcon, textDoneIcon, cropImage;
    /**
     * Editing field of the most recent text dialog. onTextColorSelected, onTextBackgroundSelected
     * and onFontSelected change it, so they need that dialog to have been shown at least once.
     */
    MyEditText textEditor;
    RelativeLayout cropLayout;
    /**
     * Made in code and placed as the only child of cropContainer; stickers reach it through
     * addDrawable.
     */
    CropView cropView;
    Dialog textDialog;
    /**
     * Read by onStickerSelected, which therefore must not run before showStickerDialog has created
     * it.
     */
    Dialog stickerDialog;
    GridView textFontGrid, textColorGrid, textColors2Grid;
    private GridView stickerGrid;
    LinearLayout textColors2Panel;
    FontAdapter textFontAdapter;
    ColorAdapter colorAdapter;
    TextColorAdapter textColorAdapter;
    StickerAdapter stickerAdapter;
    private SeekBar textSeekBar;

    int alignMode = 1;
    /**
     * Holds Java's default 0, the same value as Color.TRANSPARENT, until a background is chosen.
     */
    int textBackgroundColor;
    /**
     * Asset lookup is case-sensitive, so each path must match the file name exactly, including the
     * mixed .ttf, .TTF and .otf extensions. The entries are asset paths suitable for
     * onFontSelected.
     */
    String[] fontPaths = new String[] {
            "fonts/fontstar1.ttf",
            "fonts/fontstar2.ttf",
            "fonts/fontstar3.TTF",
            "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf",
            "fonts/fontstar6.ttf",
            "fonts/fontstar7.ttf",
            "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF",
            "fonts/fontstar10.ttf",
            "fonts/fontstar11.ttf",
            "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf",
            "fonts/fontstar14.TTF",
            "fonts/fontstar15.ttf",
            "fonts/fontstar16.ttf",
            "fonts/fontstar17.ttf",
            "fonts/fontstar18.TTF",
            "fonts/fontstar19.ttf",
            "fonts/fontstar20.TTF",
            "fonts/fontstar21.TTF",
            "fonts/fontstar22.ttf",
            "fonts/fontstar23.ttf",
            "fonts/fontstar24.ttf",
            "fonts/fontstar25.ttf",
            "fonts/fontstar26.ttf",
            "fonts/fontstar27.TTF",
            "fonts/fontstar28.ttf",
            "fonts/fontstar29.ttf",
            "fonts/fontstar30.TTF",
            "fonts/fontstar31.TTF",
            "fonts/fontstar32.ttf",
            "fonts/fontstar33.ttf",
            "fonts/fontstar34.otf",
            "fonts/fontstar35.ttf",
            "fonts/fontstar36.ttf",
            "fonts/fontstar37.otf",
            "fonts/fontstar38.ttf"
    };

    /**
     * Looked up and wired in toggleEchoPanel rather than onCreate, so they stay null until the
     * panel has been toggled once.
     */
    private ImageButton echoAlbumButton, echoBackgroundButton1, echoBackgroundButton2, echoBackgroundButton3, echoBackgroundButton4, echoBackgroundButton5, echoBackgroundButton6, echoBackgroundButton7, echoBackgroundButton8, echoBackgroundButton9, echoBackgroundButton10 ;

    private ImageView cropDialogImage;


    private RelativeLayout cropDialogLayout, cropBackgroundLayout, cropTextLayout, cropStickerLayout, cropDeleteLayout, cropSaveLayout,cropContainer;
    /**
     * Starts hidden. toggleEchoPanel flips it, and onActivityResult hides it again once a new
     * image has arrived.
     */
    HorizontalScrollView cropScrollView;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why the title removal
        // and the full-screen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // editorLayout() can be overridden, so a subclass reuses this whole setup with another
        // layout, as long as that layout keeps the same view ids.
        setContentView(editorLayout());
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        this.interstitialAd.setAdListener(new PortraitAdCloseListener(this));
        loadInterstitialAd();


        // Any exception in this block, such as a missing header or ad view, is swallowed and the
        // rest of onCreate carries on, possibly with bannerAd still null.
        try {
            TextView headerTextView = findViewById(R.id.headerTextView);
            if(AppSettings.isNetworkAvailable(getApplicationContext()))
            {
                this.bannerAd = findViewById(R.id.bannerAds);
                headerTextView.setVisibility(View.GONE);
                this.bannerAd.setVisibility(View.VISIBLE);


                // Builds a request tagged for child-directed treatment and loads it into the now
                // visible banner.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();

                this.bannerAd.loadAd(adRequest);
            }
            else
            {
                this.bannerAd = findViewById(R.id.bannerAds);
                headerTextView.setVisibility(View.VISIBLE);
                this.bannerAd.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = this.bannerAd.getLayoutParams();
                // Editing the height in place is enough because onCreate runs before the first
                // layout pass, and that pass reads these params.
                params.height = 0;
            }

        }catch (Exception e){}

        // The same view that captureCropLayout draws, so everything inside it ends up in the saved
        // image.
        cropLayout = findViewById(R.id.relativeCropImage);

        cropContainer = findViewById(R.id.relativeCropImage2);


        cropImage = findViewById(R.id.ivCropImage);

        cropDialogImage = findViewById(R.id.ivCropImageDialog);
        cropDialogImage.setImageResource(R.drawable.desc_quotes);

        cropView = new CropView(this, null);
        // Clearing the container first keeps the new CropView as its only child.
        cropContainer.removeAllViews();
        cropContainer.addView(cropView);

        cropView.setOnTouchListener(new PortraitTouchListener(this));
        gestureDetector = new GestureDetector(new DoubleTapDeleteListener(this));


        cropDialogLayout = findViewById(R.id.relativeCropImageDialog);
        cropBackgroundLayout = findViewById(R.id.relativeCropImageBackground);
        cropTextLayout = findViewById(R.id.relativeCropImageText);
        cropStickerLayout = findViewById(R.id.relativeCropImageSticker);
        cropDeleteLayout = findViewById(R.id.relativeCropImageDelete);
        cropSaveLayout = findViewById(R.id.relativeCropImageSave);
        cropScrollView = findViewById(R.id.hscCropImage);

        // Hidden until the background toolbar area calls toggleEchoPanel.
        cropScrollView.setVisibility(View.GONE);


        // Each area gets its own listener object built with this activity; the save area uses
        // ShareClickListener.
        cropDialogLayout.setOnClickListener(new HomeNavigationClickListener(this));
        cropBackgroundLayout.setOnClickListener(new PortraitFirstActionListener(this));
        cropTextLayout.setOnClickListener(new PortraitSecondActionListener(this));
        cropStickerLayout.setOnClickListener(new PortraitThirdActionListener(this));
        cropDeleteLayout.setOnClickListener(new PortraitFourthActionListener(this));
        cropSaveLayout.setOnClickListener(new ShareClickListener(this));

    }

    /** The layout of this editor; the landscape editor gives its own. */
    int editorLayout()
    {
        return R.layout.activity_editor_portrait;
    }

    /**
     * Draws relativeCropImage, with its picture, text and stickers, into a new ARGB_8888 bitmap
     * the size of the laid-out view. For example, a 1080 by 1350 layout gives 1080 × 1350 × 4 =
     * 5,832,000 bytes. createBitmap throws if either size is 0, so this must run after layout.
     */
    final Bitmap captureCropLayout()
    {
        RelativeLayout capture = findViewById(R.id.relativeCropImage);
        Bitmap bitmap = Bitmap.createBitmap(capture.getWidth(), capture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        capture.draw(canvas);
        return bitmap;
    }

    /**
     * Hands the bitmap to an ImageSaveTask, passing this activity twice, and starts it; no result
     * comes back through this method.
     */
    void saveCroppedImage(Bitmap bitmap) {
        new ImageSaveTask(this, this, bitmap).execute();
    }

    /**
     * Encodes the bitmap as PNG into the app's saved folder and asks the media scanner to index
     * it. Returns true once the file is written and the broadcast sent, false on any IOException.
     * The file name always comes from AppSettings.savedImageName plus ".png", so saving again with
     * the same name replaces the earlier file.
     */
    public boolean saveBitmapToFile(String name, int index, Bitmap bitmap)
    {
        boolean saved = true;
        // Images are stored in DCIM/<app name>/saved/
        String path = Environment.getExternalStorageDirectory().toString() + "/DCIM/" +

                getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
        try {
            File folder = new File(path);
            // The result of mkdirs is not checked; if the folder cannot be made, opening the
            // stream throws FileNotFoundException and the method returns false.
            if (!folder.exists())
                folder.mkdirs();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // The scan request lets gallery apps see the new file; it is sent only after the write
            // succeeds.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File imageFile = new File(path, AppSettings.savedImageName + ".png");
            intent.setData(Uri.fromFile(imageFile));
            // createNewFile returns false when the file already exists; the FileOutputStream below
            // truncates it either way.
            imageFile.createNewFile();
            FileOutputStream fileStream = new FileOutputStream(imageFile);
            try {
                // PNG is lossless, so the quality of 100 is ignored. The whole encoded image is
                // held in memory before it is written in one call.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
                byte[] bytes = byteStream.toByteArray();
                fileStream.write(bytes);
            } finally {
                // Runs even if the write throws, so the file handle is released before the catch
                // blocks run.
                fileStream.close();
            }
            sendBroadcast(intent);
            return saved;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after a non-FileNotFound IOException, which has already been printed.
        return false;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code is handled. A null intent, as on cancel, leaves the image
        // unchanged. The new image is read from AppSettings.croppedBitmap, not from the intent.
        if (requestCode == 108)
        {
            if (data != null)
            {
                try {
                    cropScrollView.setVisibility(View.GONE);
                    cropImage.setImageBitmap(AppSettings.croppedBitmap);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Flips the panel between visible and gone, then looks up all eleven buttons again and sets
     * fresh listeners. setOnClickListener replaces the earlier one, so repeated toggles do not
     * stack handlers.
     */
    protected void toggleEchoPanel()
    {
        if (cropScrollView.getVisibility() == View.VISIBLE)
            cropScrollView.setVisibility(View.GONE);
        else
            cropScrollView.setVisibility(View.VISIBLE);


        echoAlbumButton = findViewById(R.id.ibEchoAlbum);
        echoBackgroundButton1 = findViewById(R.id.ibEchoBackground1);
        echoBackgroundButton2 = findViewById(R.id.ibEchoBackground2);
        echoBackgroundButton3 = findViewById(R.id.ibEchoBackground3);
        echoBackgroundButton4 = findViewById(R.id.ibEchoBackground4);
        echoBackgroundButton5 = findViewById(R.id.ibEchoBackground5);
        echoBackgroundButton6 = findViewById(R.id.ibEchoBackground6);
        echoBackgroundButton7 = findViewById(R.id.ibEchoBackground7);
        echoBackgroundButton8 = findViewById(R.id.ibEchoBackground8);
        echoBackgroundButton9 = findViewById(R.id.ibEchoBackground9);
        echoBackgroundButton10 = findViewById(R.id.ibEchoBackground10);

        echoAlbumButton.setOnClickListener(new PortraitGalleryClickListener(this));
        echoBackgroundButton1.setOnClickListener(new PortraitPatternClickListener1(this));
        echoBackgroundButton2.setOnClickListener(new PortraitPatternClickListener2(this));
        echoBackgroundButton3.setOnClickListener(new PortraitPatternClickListener3(this));
        echoBackgroundButton4.setOnClickListener(new PortraitPatternClickListener4(this));
        echoBackgroundButton5.setOnClickListener(new PortraitPatternClickListener5(this));
        echoBackgroundButton6.setOnClickListener(new PortraitPatternClickListener6(this));
        echoBackgroundButton7.setOnClickListener(new PortraitPatternClickListener7(this));
        echoBackgroundButton8.setOnClickListener(new PortraitPatternClickListener8(this));
        echoBackgroundButton9.setOnClickListener(new PortraitPatternClickListener9(this));
        echoBackgroundButton10.setOnClickListener(new PortraitPatternClickListener10(this));
    }

    /**
     * Renders any view into a new bitmap. A view with a measured height of 0 or less is measured
     * first and laid out at the origin with its measured size before drawing. Otherwise it is
     * drawn at its current width and height after a layout at its existing bounds. A view that
     * still measures to zero width or height makes createBitmap throw.
     */
    public static Bitmap captureView(View view)
    {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0)
        {
            view.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        }
        else
        {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    @Override
    protected void onDestroy()
    {
        // Both ad views are destroyed before super.onDestroy; stickerAd is null if the sticker
        // dialog never opened.
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        if (stickerAd != null)
        {
            stickerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the interstitial only when one has loaded; otherwise it starts a load, so a later call
     * can show it.
     */
    final void showInterstitialAd()
    {
        if ((interstitialAd != null) && (interstitialAd.isLoaded())) {
            interstitialAd.show();
            return;
        }
        loadInterstitialAd();
    }

    final void loadInterstitialAd()
    {
        // Skipping the request when an ad is already loaded keeps a ready ad from being replaced.
        if (!interstitialAd.isLoaded())
        {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause()
    {
        // Ads are paused before super.onPause and resumed after super.onResume, mirroring the
        // lifecycle order.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (stickerAd != null) {
            stickerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (stickerAd != null) {
            stickerAd.resume();
        }
    }

    /**
     * Builds a new full-screen text dialog on each call. The views are looked up after show() and
     * stored in the shared fields, which replaces any earlier dialog's views.
     */
    final void showTextEditorDialog()
    {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.textnew);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        
        textDialog.show();

        RelativeLayout main_text_relative2 = textDialog.findViewById(R.id.main_text_relative2);
        ViewGroup.LayoutParams params_main_text_relative2 = main_text_relative2.getLayoutParams();
        // Integer division: a 1920-pixel screen gives 960, and 1921 also gives 960.
        params_main_text_relative2.height = AppSettings.screenHeight/2;

        textKeyboardIcon = textDialog.findViewById(R.id.main_text_img_kb);
        textTypefaceIcon = textDialog.findViewById(R.id.main_text_img_typeface);
        textColorIcon = textDialog.findViewById(R.id.main_text_img_color);
        textTexturesIcon = textDialog.findViewById(R.id.main_text_img_textures);
        textAlignIcon = textDialog.findViewById(R.id.main_text_img_align);
        textDoneIcon = textDialog.findViewById(R.id.main_text_img_done);

        textEditor = textDialog.findViewById(R.id.main_text_edittext);
        textFontGrid = textDialog.findViewById(R.id.main_text_gridView);
        textColorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
        textColors2Grid = textDialog.findViewById(R.id.main_text_colors2);
        textColors2Panel = textDialog.findViewById(R.id.linearColors1);

        textSeekBar = textDialog.findViewById(R.id.main_text_seekbar);


        textEditor.setGravity(Gravity.CENTER);

        // Each listener is built with this activity, so it can reach textEditor and the grids
        // stored above.
        textSeekBar.setOnSeekBarChangeListener(new PortraitColorSeekBarListener(this));
        textDoneIcon.setOnClickListener(new PortraitTextDoneClickListener(this));
        textTexturesIcon.setOnClickListener(new TextureTabClickListener(this));
        textAlignIcon.setOnClickListener(new GravityToggleClickListener(this));
        textColorIcon.setOnClickListener(new ColorTabClickListener(this));
        textTypefaceIcon.setOnClickListener(new FontTabClickListener(this));
        textKeyboardIcon.setOnClickListener(new KeyboardToggleClickListener(this));

        InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput is a toggle, so if the keyboard is already showing, this call hides it
        // instead.
        imgr.toggleSoftInput(InputMethodManager. SHOW_FORCED, InputMethodManager. HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view, using that view's window
     * token.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager im = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onFrameChanged(int value)
    {
    }

    /**
     * Decodes the sticker resource at full size, wraps it in a BitmapDrawable and adds it to
     * cropView. It then closes the sticker dialog if it is still open, which needs
     * showStickerDialog to have run first.
     */
    @Override
    public void onStickerSelected(int drawableId)
    {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), drawableId));
        cropView.addDrawable(getApplicationContext(), drawable);
        if (stickerDialog.isShowing())
            stickerDialog.dismiss();
    }

    @Override
    public void onTextColorSelected(int color)
    {

        // This marker color opens the custom color picker
        if (Color.parseColor("#123123") == color)
        {
            // The true argument turns on the alpha slider in this picker library; the chosen
            // colour goes to TextColorPickerListener.
            AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this, -65536, true, new TextColorPickerListener(this));
            colorDialog.show();
            return;
        }
        // Any other swatch is applied directly as the text colour.
        textEditor.setTextColor(color);
    }

    @Override
    public void onTextBackgroundSelected(int color)
    {
        // Runs before every branch, including the one that only opens the picker, so the seek bar
        // is back at 255 before the chosen colour (or none) is applied.
        textSeekBar.setProgress(255);

        // "#f2f1f0" opens the custom picker, "#123123" clears the background
        if (Color.parseColor("#f2f1f0") == color)
        {
            AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickerListener(this));
            colorDialog.show();}
        else
        {
            if (Color.parseColor("#123123") == color)
            {
                // textBackgroundColor keeps the last chosen background colour and becomes TRANSPARENT when
                // the background is cleared.
                textBackgroundColor=Color.TRANSPARENT;
                textEditor.setBackgroundColor(Color.TRANSPARENT);
            }
            else
            {
                textBackgroundColor=color;
                textEditor.setBackgroundColor(color);
            }

        }
    }


    /**
     * Accepts any object whose toString is an asset path, such as "fonts/fontstar3.TTF" from
     * fontPaths. createFromAsset throws a RuntimeException when no asset matches, and each call
     * builds a new Typeface.
     */
    @Override
    public void onFontSelected(Object path)
    {
        Typeface typeface = Typeface.createFromAsset(getAssets(), path.toString());
        textEditor.setTypeface(typeface);
    }

    /**
     * Assigned only in showStickerDialog, so it is null until the sticker dialog first opens; the
     * lifecycle methods check for that.
     */
    private AdView stickerAd;

    /**
     * Builds a new sticker dialog on each call and points stickerAd at that dialog's ad view, so
     * pause, resume and destroy reach only the latest one.
     */
    void showStickerDialog()
    {
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.mystickers);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);

            stickerGrid = stickerDialog.findViewById(R.id.gridViewSticker);



        // Exceptions in the ad setup are swallowed so the sticker grid still appears.
        try {
            if(AppSettings.isNetworkAvailable(getApplicationContext()))
            {
                this.stickerAd = stickerDialog.findViewById(R.id.adView);

                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();

                this.stickerAd.loadAd(adRequest);
            }
            else
            {
                this.stickerAd = stickerDialog.findViewById(R.id.adView);

                // Zeroing the height before show() means the first layout of the dialog already
                // gives the ad no space.
                ViewGroup.LayoutParams params = this.stickerAd.getLayoutParams();
                params.height = 0;

            }

        }catch (Exception e){}

            // Starts with StickerData.defaultStickers and passes this activity as the callback, so
            // a tapped sticker reaches onStickerSelected.
            stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.defaultStickers, this);
            stickerGrid.setAdapter(stickerAdapter);

            stickerEmojiIcon = stickerDialog.findViewById(R.id.imgview_sticker_emoji);
            stickerSnapIcon = stickerDialog.findViewById(R.id.imgview_sticker_snap);
            stickerLoveIcon = stickerDialog.findViewById(R.id.imgview_sticker_love);
            stickerEmoticonIcon = stickerDialog.findViewById(R.id.imgview_sticker_emoticon);
            stickerFoodIcon = stickerDialog.findViewById(R.id.imgview_sticker_food);
            stickerFlowerIcon = stickerDialog.findViewById(R.id.imgview_sticker_flower);
            stickerBodyIcon = stickerDialog.findViewById(R.id.imgview_sticker_body);
            stickerComicIcon = stickerDialog.findViewById(R.id.imgview_sticker_comic);
            stickerVectorIcon = stickerDialog.findViewById(R.id.imgview_sticker_vector);
            stickerExtraIcon = stickerDialog.findViewById(R.id.imgview_sticker_extra);

            // Each category icon gets its own listener built with this activity.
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

            // Shown only after the grid, the ad and all the category listeners are in place.
            stickerDialog.show();


    }



}
