/*
 * Sets up the Universal Image Loader singleton with default display options, a disk cache, a
 * thread priority and download timeouts, and must run before ImageLoader is used. initializeUIL
 * builds the options from getDefaultOptionsBilder and gets a cache from createDiskCache, which
 * picks directories through the two directory helpers. Everything is then passed to
 * ImageLoader.getInstance().init. Reflection failures in getPreferredCacheDirectory propagate as
 * checked exceptions to the caller of initializeUIL.
 */
package com.zenvitec.buzzad.benefit.presentation;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.cyvinix.const_;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class UILHelper {
	/**
	 * RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888 but without
	 * transparency.
	 */
	private static final Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;

	/**
	 * With a size or file-count limit, an LruDiskCache in the individual directory is tried first.
	 * On IOException the error is logged and an UnlimitedDiskCache in the app cache directory is
	 * used instead. In both cases the preferred directory is the reserve.
	 */
	private static DiskCache createDiskCache(Context context, FileNameGenerator diskCacheFileNameGenerator, long diskCacheSize, int diskCacheFileCount) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		File reserveCacheDir = getPreferredCacheDirectory(context);
		File cacheDir;
		if (diskCacheSize > 0 || diskCacheFileCount > 0) {
			cacheDir = getIndividualCacheDirectory(context);
			try {
				return new LruDiskCache(cacheDir, reserveCacheDir, diskCacheFileNameGenerator, diskCacheSize, diskCacheFileCount);
			} catch (IOException e) {
				L.e(e);
			}
		}
		cacheDir = StorageUtils.getCacheDirectory(context);
		return new UnlimitedDiskCache(cacheDir, reserveCacheDir, diskCacheFileNameGenerator);
	}

	private static File getPreferredCacheDirectory(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String flag = const_.S1(1496);
		// The same parsed flag sets the external-storage preference and, below, the length of each
		// reflective parameter and argument array.
		boolean preferExternalStorage = Integer.parseInt(flag) > 1;
		File file = StorageUtils.getCacheDirectory(context, preferExternalStorage);
		File appCacheDir = new File(file, const_.S1(1497));
		// Two checks on the subdirectory are invoked by reflection; if both fail, the base cache directory is used.
		Class<?> fileClass = appCacheDir.getClass();
		Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(flag) > 1 ? 1 : 0];
		// getMethod throws NoSuchMethodException when no method matches that name and parameter
		// count, and the cast needs a Boolean result.
		if (!(Boolean) fileClass.getMethod(const_.S1(1498), parameterTypes).invoke(appCacheDir, new Object[Integer.parseInt(flag) > 1 ? 1 : 0])) {
			Class<?> secondFileClass = appCacheDir.getClass();
			Class<?>[] secondParameterTypes = new Class<?>[Integer.parseInt(flag) > 1 ? 1 : 0];
			if (!(Boolean) secondFileClass.getMethod(const_.S1(1499), secondParameterTypes).invoke(appCacheDir, new Object[Integer.parseInt(flag) > 1 ? 1 : 0])) {
				return file;
			}
		}
		file = appCacheDir;
		return file;
	}

	private static File getIndividualCacheDirectory(Context context) {
		File cacheDirectory = StorageUtils.getIndividualCacheDirectory(context, const_.S1(1500));
		return cacheDirectory;
	}

	public static DisplayImageOptions.Builder getDefaultOptionsBilder() {
		// Whether memory and disk caching are on depends on parsed constants, not on fixed values.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
				.cacheInMemory(Integer.parseInt(const_.S1(1501)) > 1)
				.cacheOnDisk(Integer.parseInt(const_.S1(1502)) > 0)
				.bitmapConfig(bitmapConfig);
		return builder;
	}

	public static void initializeUIL(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		DisplayImageOptions defaultOption = getDefaultOptionsBilder().build();
		FileNameGenerator diskCacheFileNameGenerator = DefaultConfigurationFactory.createFileNameGenerator();
		// Size 0 with count 200 takes the LruDiskCache branch. UIL treats a zero size as
		// unbounded, so the 200-file count is the limit that applies.
		DiskCache diskCache = createDiskCache(context, diskCacheFileNameGenerator, 0L, 200);
		// Priority 6 is one above Thread.NORM_PRIORITY. The downloader gets 5,000 ms for both its
		// connect and read timeouts.
		ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context)
				.defaultDisplayImageOptions(defaultOption)
				.diskCache(diskCache)
				.threadPriority(6)
				.imageDownloader(new BaseImageDownloader(context, 5 * 1000, 5 * 1000));
		ImageLoader.getInstance().init(configBuilder.build());
	}
}
