/*
 * Adds no behaviour of its own; the activity and path go straight to ImageLoadTask.
 */
package com.bramerel.collage;

/** Puts the effects screen's filtered copy at path in place of the tapped photo. */
class EffectResultTask extends ImageLoadTask {

    EffectResultTask(StickerActivityPath1 activity, String path) {
        super(activity, path);
    }
}
