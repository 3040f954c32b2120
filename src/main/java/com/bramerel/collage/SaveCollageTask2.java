/*
 * Reuses SaveCollageTask for StickerActivityPath7, passing its saveBitmapToFile as the save step
 * and its showInterstitial as the after-save step. The progress dialog, file naming and share
 * screen all come from the parent.
 */
package com.bramerel.collage;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.function.Predicate;

/** Saves the collage under a new name, then opens the share screen. */
class SaveCollageTask2 extends SaveCollageTask {
    SaveCollageTask2(final StickerActivityPath7 activity, Context context, Bitmap bitmap) {
        super(activity, context, bitmap, new Predicate<Bitmap>() {
            public boolean test(Bitmap image) {
                return activity.saveBitmapToFile("", 100, image);
            }
        }, new Runnable() {
            public void run() {
                activity.showInterstitial();
            }
        });
    }
}
