/*
 * Adds nothing of its own: the StickerActivityPath4 and the path go straight to
 * LoadPickedImageTask.
 */
package com.bramerel.collage;

/** Puts the effects screen's filtered copy at path in place of the tapped photo. */
class EffectResultTask2 extends LoadPickedImageTask {
    EffectResultTask2(StickerActivityPath4 activity, String path) {
        super(activity, path);
    }
}
