package com.bramerel.collage;

import android.content.Context;
import android.graphics.Bitmap;

/** Saves the collage under a new name, then opens the share screen. */
class SaveCollageTask2 extends SaveCollageTask {
    SaveCollageTask2(StickerActivityPath7 activity, Context context, Bitmap bitmap) {
        super(activity, context, bitmap, image -> activity.saveBitmapToFile("", 100, image), activity::showInterstitial);
    }
}
