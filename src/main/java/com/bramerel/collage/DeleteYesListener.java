/*
 * Reuses the confirm action with StickerActivityPath4's sticker view, through the general
 * three-argument constructor.
 */
package com.bramerel.collage;

/** "Yes" to deleting: takes the sticker or text off the frame. */
class DeleteYesListener extends DeleteConfirmListener {
    DeleteYesListener(StickerActivityPath4 activity, Object item) {
        super(activity, activity.stickerView, item);
    }
}
