/*
 * Adds nothing to BackgroundColorPickListener; it only narrows the constructor to
 * StickerActivityPath7.
 */
package com.bramerel.collage;

/** The colour picker of the text background grid: colours the text's background. */
class TextBackgroundPickCallback extends BackgroundColorPickListener {
    TextBackgroundPickCallback(StickerActivityPath7 activity) {
        super(activity);
    }
}
