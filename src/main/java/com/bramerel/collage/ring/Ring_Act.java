/*
 * Activity behind the ring frame editor. onCreate sizes the canvas to the screen minus the bottom
 * strip and gives StickerViewPath1 a transparent frame the size of the ring drawable. It places
 * ringImageView exactly under the fitted frame and builds the swatch strip from RingResources.
 * Tapping a slot's plus opens the gallery, and the returned path becomes a photo clipped to that
 * slot's polygon. Stickers and text come from two fullscreen dialogs whose listeners write back
 * into this activity's package-visible fields. Saving needs every slot filled and renders
 * ring_canvas to a PNG.
 */
package com.bramerel.collage.ring;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.BitmapLoader;
import com.bramerel.collage.ColorAdapter;
import com.bramerel.collage.EditorCallbacks;
import com.bramerel.collage.FontAdapter;
import com.bramerel.collage.StickerButtonListener;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.FrameData;
import com.bramerel.collage.StickerActivityPath1;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerItem;
import com.bramerel.collage.StickerViewPath1;
import com.bramerel.collage.TextColorAdapter;
import com.bramerel.collage.StickerTapListener;
import com.bramerel.collage.TouchInfo;
import com.bramerel.collage.activity.Activities_ShareImage;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Ring frame editor: photos from the gallery fill the ring's slots, a texture
 * or a picked colour makes the ring (ringImageView, under the canvas), and stickers and text
 * are layered on top. The result is saved as a PNG and shown on the share screen.
 */
public class Ring_Act extends Activity implements View.OnClickListener, EditorCallbacks, StickerButtonListener, StickerTapListener {

    /** The ring frame; its slots are in FrameData. */
    static final int FRAME = R.drawable.frame_ring_1;

    /**
     * Holds photos, stickers and text; its imageBounds give the insets of the fitted frame, which
     * map frame coordinates to screen coordinates.
     */
    StickerViewPath1 stickerView;
    ImageView ringImageView;
    int textureResource;
    /**
     * The decoded ring drawable, kept for its size and for createColorBitmap, which reads its
     * pixels.
     */
    private Bitmap frameBitmap;
    /**
     * Screen size minus the bottom strip. Both the view setup and fillSlot's scaling read it, so
     * it is set in onCreate before any slot can be filled.
     */
    private Point canvasSize;
    /**
     * The slot from the last onFrameSelected, counted from 1, since fillSlot indexes FrameData
     * with selectedIndex - 1.
     */
    private int selectedIndex;
    /**
     * Photos added so far; every returned gallery photo raises it by one, and saving is allowed
     * once it reaches stickerView.getSlotCount().
     */
    private int photoCount;
    private AdView bannerAd;

    Dialog textDialog;
    MyEditText textEditor;
    ImageView textKeyboardIcon, textTypefaceIcon, textColorIcon, textTexturesIcon, textAlignIcon, textDoneIcon;
    GridView textFontGrid, textColorGrid, textColorGrid2;
    LinearLayout colorLayout;
    private SeekBar opacitySeekBar;
    /**
     * Reset to 1 each time the text dialog opens, together with the centred gravity set there.
     */
    int alignMode = 1;
    /**
     * 0 means no background. onTextBackgroundSelected sets it, and showTextDialog resets it.
     */
    int textBackgroundColor;
    FontAdapter fontAdapter;
    TextColorAdapter textColorAdapter;
    ColorAdapter colorAdapter;

    private Dialog stickerDialog;
    /**
     * Created in showStickerDialog; the category listeners dereference it on click, so they only
     * work after that call.
     */
    StickerAdapter stickerAdapter;

    // Asset names must match the files exactly, including extension case (.ttf, .TTF, .otf).
    String[] fontPaths = {
            "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf",
            "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf",
            "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf",
            "fonts/fontstar20.TTF", "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf", "fonts/fontstar25.ttf",
            "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF",
            "fonts/fontstar32.ttf", "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf", "fonts/fontstar37.otf", "fonts/fontstar38.ttf"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ring);
        bannerAd = findViewById(R.id.bannerAds);
        // As in the other editors: the banner loads when ads may show, else it collapses.
        if (AppSettings.isNetworkAvailable(getApplicationContext())) {
            bannerAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            bannerAd.getLayoutParams().height = 0;
        }

        // getSize returns the full display. On a 1080×2160 screen at density 3, the 384 px strip
        // leaves a 1080×1776 canvas.
        canvasSize = new Point();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getSize(canvasSize);
        // The canvas ends 128dp above the screen's foot, where the swatch strip and the bar lie.
        canvasSize.y -= (int) (128 * getResources().getDisplayMetrics().density);
        stickerView = findViewById(R.id.main_stickpath123);
        stickerView.setOnTapListener(this);
        stickerView.setOnButtonClickListener(this);
        stickerView.setColor(0xFFF31919);
        // inScaled false keeps the plus icon at its pixel size instead of scaling it for screen
        // density.
        BitmapFactory.Options unscaled = new BitmapFactory.Options();
        unscaled.inScaled = false;
        // The view gets a clear frame of the ring's size: the ring layer under it shows the ring,
        // so photos, stickers and text are drawn over the ring.
        frameBitmap = BitmapFactory.decodeResource(getResources(), FRAME);
        stickerView.setFrameBitmap(Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(), Bitmap.Config.ARGB_8888));
        // The ring layer below reads imageBounds, so it is sized only after setupFrame has run.
        stickerView.setupFrame(FRAME, BitmapFactory.decodeResource(getResources(), R.drawable.image_button_plus, unscaled), canvasSize);

        // The ring layer lies exactly under the area the view fits the frame in.
        ringImageView = findViewById(R.id.ring_image);
        // The layer assumes equal insets on both sides: with a 1080 px canvas and a 40 px left
        // inset, it is 1000 px wide starting at x = 40.
        FrameLayout.LayoutParams area = new FrameLayout.LayoutParams(
                (int) (canvasSize.x - 2 * stickerView.imageBounds.left), (int) (canvasSize.y - 2 * stickerView.imageBounds.top));
        area.leftMargin = (int) stickerView.imageBounds.left;
        area.topMargin = (int) stickerView.imageBounds.top;
        ringImageView.setLayoutParams(area);
        // The ring starts on index 1, because index 0 is the picker swatch, not a texture.
        textureResource = RingResources.ids[1];
        ringImageView.setImageResource(textureResource);

        LinearLayout swatches = findViewById(R.id.linear_filter);
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < RingResources.ids.length; i++) {
            View swatch = inflater.inflate(R.layout.layout_category, swatches, false);
            // Each swatch gets its own listener instance; the view id is what tells the swatches
            // apart.
            swatch.setId(i);
            swatch.setOnClickListener(new ColorSwatchClickListener(this));
            ((ImageView) swatch.findViewById(R.id.item_imageview2)).setImageResource(RingResources.ids[i]);
            swatches.addView(swatch);
        }
    }

    /** The ring's shape (its frame's opaque pixels) filled with one colour. */
    Bitmap createColorBitmap(int color) {
        int w = frameBitmap.getWidth();
        int h = frameBitmap.getHeight();
        // All w*h pixels are copied at once: a 1000×1000 frame takes 4 MB here, plus the new
        // bitmap.
        int[] pixels = new int[w * h];
        frameBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Only pixels exactly equal to 0 stay clear. Every other pixel, including partly
            // transparent edges, becomes the solid colour, so the result has hard edges.
            pixels[i] = pixels[i] == 0 ? 0 : color;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Delegates to StickerActivityPath1; ColorTabClickListener calls it through Ring_Act.
     */
    static void hideKeyboard(Context context, View view) {
        StickerActivityPath1.hideKeyboard(context, view);
    }

    static Bitmap captureView(View view) {
        return StickerActivityPath1.captureView(view);
    }

    /** A slot's "+" was tapped: its photo comes from the gallery (request 100). */
    @Override
    public void onFrameSelected(int frameId, int slot) {
        // The slot is remembered here for fillSlot once the gallery answers.
        selectedIndex = slot;
        stickerView.setEditing(false);
        startActivityForResult(new Intent(this, Activities_Gallery.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful gallery result that carries a path fills a slot. A cancel leaves
        // selectedIndex set and changes nothing else.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
            fillSlot(data.getStringExtra("path"));
        }
    }

    /** Shows the photo through slot selectedIndex (from 1), its polygon mapped onto the view. */
    private void fillSlot(String path) {
        Bitmap frame = stickerView.getImage();
        // The scale maps the frame bitmap's pixels onto the fitted area. A 500 px wide frame in a
        // 1000 px area gives scaleX 2, so a polygon point at x 120 lands at 240 plus the left
        // inset.
        float scaleX = (canvasSize.x - 2 * stickerView.imageBounds.left) / frame.getWidth();
        float scaleY = (canvasSize.y - 2 * stickerView.imageBounds.top) / frame.getHeight();
        // getPaths is indexed from 0, so slot 1 reads entry 0; a slot number beyond the table
        // throws ArrayIndexOutOfBoundsException.
        float[][] points = FrameData.getPaths(FRAME)[selectedIndex - 1];
        Path clip = new Path();
        for (int i = 0; i < points.length; i++) {
            float x = points[i][0] * scaleX + stickerView.imageBounds.left;
            float y = points[i][1] * scaleY + stickerView.imageBounds.top;
            // The first point starts the outline and the others join it; close adds the edge back
            // to the start.
            if (i == 0) {
                clip.moveTo(x, y);
            } else {
                clip.lineTo(x, y);
            }
        }
        clip.close();
        RectF slotArea = new RectF();
        // The polygon's bounding rectangle becomes slotArea, which goes to addFramePath together
        // with the path itself.
        clip.computeBounds(slotArea, true);
        StickerItem photo = new StickerItem(BitmapLoader.decodeSampled(this, canvasSize.x, canvasSize.y, true, null, path), getResources());
        photo.setImagePath(path);
        // setSticker(false) marks the item as a photo rather than a sticker.
        photo.setSticker(false);
        stickerView.addItem(photo);
        stickerView.addFramePath(this, slotArea, clip);
        stickerView.setSlotIndex(selectedIndex - 1);
        // The pre-increment passes the count that already includes this photo.
        stickerView.setPhotoCount(++photoCount);
    }

    /** A sticker or text asks before it is deleted; the photos stay in their slots. */
    @Override
    public void onStickerTapped(Object item, TouchInfo touch, int slotCount) {
        // The test is getClipPath() == null. A null item does nothing, and the cast assumes every
        // tapped item is a StickerItem.
        if (item != null && ((StickerItem) item).getClipPath() == null) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("Are you sure want to Delete ?");
            alert.setPositiveButton("Yes", new DeleteItemListener(this, item));
            alert.setNegativeButton("No", null);
            alert.create().show();
        }
    }

    @Override
    public void onClick(View view) {
        // Editing is switched off first on every button, save included, so the canvas is captured
        // in its non-editing state.
        stickerView.setEditing(false);
        if (view.getId() == R.id.main_sticker) {
            showStickerDialog();
        } else if (view.getId() == R.id.main_text) {
            showTextDialog();
        } else if (view.getId() == R.id.main_save) {
            // Saving needs every slot filled: with 3 slots and 2 photos, the toast shows and
            // nothing is written.
            if (photoCount < stickerView.getSlotCount()) {
                Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
            } else {
                saveRing();
            }
        }
    }

    public void onClickBack(View view) {
        // The on-screen back button behaves exactly like the system Back.
        onBackPressed();
    }

    /** Writes the ring with its layer to DCIM/<app_name>/saved and opens the share screen. */
    private void saveRing() {
        View canvas = findViewById(R.id.ring_canvas);
        // createBitmap needs a non-zero size, which ring_canvas has once it is laid out. Drawing
        // the whole view includes the ring layer under the stickers.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        // The name uses the same DCIM/<app_name>/saved/<name>.png scheme as the echo screen, and
        // savedImageName is shared static state in AppSettings.
        AppSettings.savedImageName = getString(R.string.app_name) + "_" + System.currentTimeMillis();
        File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/saved");
        // If the folder cannot be made, opening the stream throws below and the catch reports the
        // failure.
        folder.mkdirs();
        File file = new File(folder, AppSettings.savedImageName + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Toast.makeText(this, "Saving Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // The media scanner broadcast makes the new file appear in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(this, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, Activities_ShareImage.class));
    }

    /** A new fullscreen text dialog, centred, with the keyboard forced open. */
    private void showTextDialog() {
        // A new dialog is built on each open, so the package fields below always point at the
        // current dialog's views, and the listeners reach them through this activity.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.textnew);
        textDialog.show();
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = AppSettings.screenHeight / 2;
        textKeyboardIcon = textDialog.findViewById(R.id.main_text_img_kb);
        textTypefaceIcon = textDialog.findViewById(R.id.main_text_img_typeface);
        textColorIcon = textDialog.findViewById(R.id.main_text_img_color);
        textTexturesIcon = textDialog.findViewById(R.id.main_text_img_textures);
        textAlignIcon = textDialog.findViewById(R.id.main_text_img_align);
        textDoneIcon = textDialog.findViewById(R.id.main_text_img_done);
        textEditor = textDialog.findViewById(R.id.main_text_edittext);
        textFontGrid = textDialog.findViewById(R.id.main_text_gridView);
        textColorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
        textColorGrid2 = textDialog.findViewById(R.id.main_text_colors2);
        colorLayout = textDialog.findViewById(R.id.linearColors1);
        opacitySeekBar = textDialog.findViewById(R.id.main_text_seekbar);
        textEditor.setGravity(Gravity.CENTER);
        // Alignment, background and centred gravity are reset together, so each dialog starts from
        // the same state.
        alignMode = 1;
        textBackgroundColor = 0;
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        textKeyboardIcon.setOnClickListener(new KeyboardToggleClickListener(this));
        textTypefaceIcon.setOnClickListener(new FontTabClickListener(this));
        textColorIcon.setOnClickListener(new ColorTabClickListener(this));
        textTexturesIcon.setOnClickListener(new TextureTabClickListener(this));
        textAlignIcon.setOnClickListener(new AlignmentToggleClickListener(this));
        // Each tab gets its own listener bound to this activity. The keyboard is then forced open;
        // SHOW_FORCED keeps it up until a tab hides it explicitly.
        textDoneIcon.setOnClickListener(new ConfirmTextClickListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** A new sticker dialog; its ten category icons switch the grid. */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.mystickers);
        // The dialog's ad view is collapsed to zero height rather than loaded.
        stickerDialog.findViewById(R.id.adView).getLayoutParams().height = 0;
        // The adapter starts on defaultStickers and is stored in the field before the category
        // listeners are attached, because they read it on click.
        stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.defaultStickers, this);
        ((GridView) stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(stickerAdapter);
        stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new EmojiCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new SnapCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new LoveCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_emoticon).setOnClickListener(new EmoticonCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_food).setOnClickListener(new FoodCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new FlowerCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_body).setOnClickListener(new BodyCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new ComicCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_vector).setOnClickListener(new VectorCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_extra).setOnClickListener(new ExtraCategoryListener(this));
        // The dialog is shown only after every listener is in place.
        stickerDialog.show();
    }

    @Override
    public void onStickerSelected(int resourceId) {
        // The sticker is added to the view, then flagged and placed with the frame bitmap's width
        // and height as reference. The dialog closes after a single pick.
        StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
        stickerView.addItem(sticker);
        sticker.setClipped(false);
        sticker.setSticker(true);
        stickerView.placeSticker(this, true, new int[]{stickerView.getImage().getWidth(), stickerView.getImage().getHeight()});
        stickerDialog.dismiss();
    }

    @Override
    public void onFontSelected(Object fontPath) {
        // Typeface.createFromAsset throws a RuntimeException when the asset path does not exist.
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    @Override
    public void onTextColorSelected(int color) {
        // This exact colour opens the colour picker instead of being applied to the text.
        if (Color.parseColor("#123123") == color) {
            // The picker starts at red with alpha support on; the colour it returns is handled by
            // TextColorPickerListener.
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onTextBackgroundSelected(int color) {
        opacitySeekBar.setProgress(255);
        // "#f2f1f0" opens the picker, "#123123" removes the background; opacity goes back to 255.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            // 0 is the "none" marker, kept in step with the transparent background.
            textBackgroundColor = 0;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // The chosen colour is stored and applied together.
            textBackgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
    }

    /** The ring has one frame, so there is no frame to change. */
    @Override
    public void onFrameChanged(int frame) {
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, and it is
        // destroyed in onDestroy.
        bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resume();
    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }
}
