/*
 * The same negative action, built from a StickerActivityPath4.
 */
package com.bramerel.collage;

/** "No" to deleting: keeps the item. */
class DeleteNoListener extends DeleteCancelListener {
    DeleteNoListener(StickerActivityPath4 activity) {
        super(activity);
    }
}
