/*
 * The flip listeners shown only ever set Aaadis or null.
 */
package com.bramerel.collage;

/** How a photo is mirrored: Ubhais top to bottom, Aaadis left to right. */
public enum FlipDirection {
	Ubhais, Aaadis
}
