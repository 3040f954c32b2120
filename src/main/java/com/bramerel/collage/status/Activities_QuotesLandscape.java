/*
 * Runs the quote-card editor on a landscape layout. It reuses the portrait activity's setup and
 * then replaces its click and ad listeners with landscape ones. onCreate calls super first, so the
 * views and the interstitial exist before their listeners are swapped. The echo panel and the
 * sticker dialog likewise rebind their buttons each time they open. A result with request code 108
 * puts the gallery's cropped bitmap behind the card image.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import com.bramerel.collage.save.crop.AppSettings;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * The quote-card editor on a wide card: the portrait editor's jobs through the Landscape*
 * listeners. Its stock background and album photo go behind the card's image.
 */
public class Activities_QuotesLandscape extends Activities_QuotesPortrait
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so these listeners replace whatever the portrait setup
        // attached to the same ad and views.
        interstitialAd.setAdListener(new LandscapeAdCloseListener(this));
        findViewById(R.id.relativeCropImageDialog).setOnClickListener(new LandscapeHomeClickListener(this));
        findViewById(R.id.relativeCropImageBackground).setOnClickListener(new LandscapeActionClickListener(this));
        findViewById(R.id.relativeCropImageText).setOnClickListener(new LandscapeTextClickListener(this));
        findViewById(R.id.relativeCropImageSticker).setOnClickListener(new LandscapeStickerClickListener(this));
        findViewById(R.id.relativeCropImageDelete).setOnClickListener(new LandscapeDeleteClickListener(this));
        findViewById(R.id.relativeCropImageSave).setOnClickListener(new LandscapeShareClickListener(this));
    }

    @Override
    int editorLayout()
    {
        return R.layout.activity_quotes_landscape;
    }

    @Override
    protected void toggleEchoPanel()
    {
        // Each call flips the scroll view between shown and gone. It also gives the album and
        // background buttons fresh landscape listeners, replacing any from an earlier toggle.
        cropScrollView.setVisibility(cropScrollView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        findViewById(R.id.ibEchoAlbum).setOnClickListener(new LandscapeGalleryClickListener(this));
        findViewById(R.id.ibEchoBackground1).setOnClickListener(new LandscapeBackgroundClickListener(this));
    }

    @Override
    void showStickerDialog()
    {
        // The portrait method builds the dialog first, so stickerDialog already holds it when its
        // category images are rebound below.
        super.showStickerDialog();
        stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new LandscapeSnapCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new LandscapeLoveCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_emoticon).setOnClickListener(new LandscapeEmoticonCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_food).setOnClickListener(new LandscapeFoodCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new LandscapeFlowerCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_body).setOnClickListener(new LandscapeBodyCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new LandscapeComicCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_vector).setOnClickListener(new LandscapeVectorCategoryListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_extra).setOnClickListener(new LandscapeExtraCategoryListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request 108 with non-null data is handled, and super is not called, so other
        // requests do nothing here; the image is read from AppSettings.croppedBitmap, where the
        // gallery leaves it, not from the intent.
        if (requestCode == 108 && data != null)
        {
            // Closing the echo panel after a crop leaves the new background in view.
            cropScrollView.setVisibility(View.GONE);
            cropImage.setBackgroundDrawable(new BitmapDrawable(getResources(), AppSettings.croppedBitmap));
        }
    }

    static void saveCroppedImage(Activities_QuotesLandscape landscape, Bitmap bitmap)
    {
        // Starts SaveImageTask on the bitmap, giving the same activity for both of its first two
        // parameters.
        new SaveImageTask(landscape, landscape, bitmap).execute();
    }
}
