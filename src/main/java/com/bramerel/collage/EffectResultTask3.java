/*
 * A thin subclass that passes StickerActivityPath7 and the path on to PickImportTask.
 */
package com.bramerel.collage;

/** Puts the effects screen's filtered copy at path in place of the tapped photo. */
class EffectResultTask3 extends PickImportTask {
    EffectResultTask3(StickerActivityPath7 activity, String path) {
        super(activity, path);
    }
}
