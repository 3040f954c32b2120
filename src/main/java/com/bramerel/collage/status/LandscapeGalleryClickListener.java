/*
 * Opens Activities_Gallery for an image when clicked, passing cropDialog true and portLand 2,
 * where the portrait listener passes 1. The result returns to the landscape screen's
 * onActivityResult under request code 108.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class LandscapeGalleryClickListener implements View.OnClickListener {
    final Activities_QuotesLandscape landscape;

    LandscapeGalleryClickListener(Activities_QuotesLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        Intent galleryIntent = new Intent(this.landscape, Activities_Gallery.class);
        galleryIntent.setType("image/*");
        galleryIntent.putExtra("cropDialog", true);
        galleryIntent.putExtra("portLand", 2);
        this.landscape.startActivityForResult(galleryIntent, 108);
    }
}
