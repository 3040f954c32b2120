package com.bramerel.collage;

/** Puts the effects screen's filtered copy at path in place of the tapped photo. */
class SaveResultTask extends PickImportTask {
    SaveResultTask(StickerActivityPath7 activity, String path) {
        super(activity, path);
    }
}
