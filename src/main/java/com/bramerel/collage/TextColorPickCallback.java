/*
 * Adds nothing to TextColorPickListener beyond narrowing its constructor to StickerActivityPath7.
 */
package com.bramerel.collage;

/** The colour picker of the text colour grid: colours the text. */
class TextColorPickCallback extends TextColorPickListener {
    TextColorPickCallback(StickerActivityPath7 activity) {
        super(activity);
    }
}
