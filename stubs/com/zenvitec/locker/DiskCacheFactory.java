package com.zenvitec.locker;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.File;
import java.io.IOException;

/** Stand-in for the lock-screen SDK's image disk cache: an LRU cache of the given size in megabytes. */
class DiskCacheFactory {

	static DiskCache create(Context context, int sizeMb) {
		File dir = new File(context.getCacheDir(), "buzz_locker_images");
		try {
			return new LruDiskCache(dir, new HashCodeFileNameGenerator(), sizeMb * 1024L * 1024L);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
