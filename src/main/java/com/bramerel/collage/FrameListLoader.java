/*
 * Clears the strip, looks up the frames for type in FrameData.FRAMES and adds one inflated
 * thumbnail for each frame. Each thumbnail reports its drawable to listener.onFrameChanged when
 * tapped.
 */
package com.bramerel.collage;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/** Fills a frame editor's frame strip: one thumbnail per frame of the collage type. */
public class FrameListLoader {

	public static void load(Activity activity, LinearLayout strip, final EditorCallbacks listener, int type) {
		// Clearing first lets the strip be refilled without duplicates, and an unknown type leaves
		// it empty.
		strip.removeAllViews();
		int[] frames = FrameData.FRAMES.get(type);
		if (frames == null) {
			return;
		}
		// frame is final, so each anonymous listener keeps its own value.
		for (final int frame : frames) {
			View entry = activity.getLayoutInflater().inflate(R.layout.layout_category, strip, false);
			((ImageView) entry.findViewById(R.id.item_imageview2)).setImageResource(frame);
			entry.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					listener.onFrameChanged(frame);
				}
			});
			strip.addView(entry);
		}
	}
}
