/*
 * Static table of drawable ids for the ring's swatch strip. Ring_Act inflates one swatch per entry
 * in this order and starts the ring on entry 1.
 */
package com.bramerel.collage.ring;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * The ring's texture swatches, shown over the ring frame; a swatch view's id is its index here.
 * image_text_1 is the swatch that opens the colour picker.
 */
class RingResources {
    static final int[] ids = { R.drawable.image_text_1, R.drawable.ring_texture_1, R.drawable.ring_texture_2 };
}
