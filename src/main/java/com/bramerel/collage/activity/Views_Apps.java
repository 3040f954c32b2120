/*
 * Configures the shared ImageLoader once in Application.onCreate, which runs before any activity,
 * so later getInstance() callers such as Activities_ShareImage get an initialized loader.
 */
package com.bramerel.collage.activity;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import love.photocollage.card.locket.ring.frame.romanticphotoeditor.blender.calculator.livewallpaper.status.cake.free.R;

public class Views_Apps extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		// Five load threads run at priority 4, just below Thread.NORM_PRIORITY of 5; the LRU
		// memory cache holds 10 * 1024 * 1024 = 10,485,760 bytes; disk cache files are named by an
		// MD5 hash of the image URI.
		ImageLoader.getInstance().init(
				new ImageLoaderConfiguration.Builder(getApplicationContext())
						.threadPoolSize(5)
						.threadPriority(4)
						.denyCacheImageMultipleSizesInMemory()
						.memoryCache(new WeakMemoryCache())
						.memoryCache(new LruMemoryCache(10 * 1024 * 1024))
						.diskCacheFileNameGenerator(new Md5FileNameGenerator())
						.defaultDisplayImageOptions(
								new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loaders)
										.cacheInMemory(true).cacheOnDisk(true)
										.imageScaleType(ImageScaleType.EXACTLY).build()).build());
	}
}
