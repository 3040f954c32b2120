package com.bramerel.collage;

/** Puts the effects screen's filtered copy at path in place of the tapped photo. */
class SavePathTask extends ImageLoadTask {

    SavePathTask(StickerActivityPath1 activity, String path) {
        super(activity, path);
    }
}
