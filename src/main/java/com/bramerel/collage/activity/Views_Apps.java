package com.bramerel.collage.activity;

import android.app.Application;

import com.b.a.b.f_2;
import com.b.a.b.g_2;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

/**
 * Configures the shared image loader once at process start, before any activity uses it. 10 * 1024
 * * 1024 is 10,485,760.
 */
public class Views_Apps extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		g_2.a().a(
				new com.b.a.b.j(getApplicationContext())
						.a(5)
						.b(4)
						.a()
						.a(new com.b.a.a.b.a.d())
						.a(new com.b.a.a.b.a.b_2(10 * 1024 * 1024))
						.a(new com.b.a.a.a.b.b_2())
						.a(
								new f_2().a(R.drawable.image_loaders)
										.a().b()
										.a(com.b.a.b.a.e.EXACTLY).c()).b());
	}
}
