/*
 * Opens Activities_Gallery for an image when clicked, passing cropDialog true and portLand 1,
 * where the landscape listener passes 2. The result returns to the portrait screen's
 * onActivityResult under request code 108.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class PortraitGalleryClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitGalleryClickListener(Activities_QuotesPortrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        Intent galleryIntent = new Intent(this.portrait, Activities_Gallery.class);
        galleryIntent.setType("image/*");
        galleryIntent.putExtra("cropDialog", true);
        galleryIntent.putExtra("portLand", 1);
        this.portrait.startActivityForResult(galleryIntent, 108);
    }
}
