package com.bramerel.collage;

/** Puts the effects screen's filtered copy at path in place of the tapped photo. */
class LoadSavedCollageTask extends LoadPickedImageTask {
    LoadSavedCollageTask(StickerActivityPath4 activity, String path) {
        super(activity, path);
    }
}
