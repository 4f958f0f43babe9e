package com.fenlera.view;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.HiddenToken;

/**
 * The decoded images that ImageViewLoader keeps in memory, by URL.
 * Its decodeString/decryptString members stand in for hidden strings: each returns an opaque token of its
 * argument, never decoded text.
 */
public class MemoryCache {
	public static String decodeString(String encoded) {
		return HiddenToken.of("MemoryCache.decodeString", encoded);
	}

	public static String decryptString(String encoded) {
		return HiddenToken.of("MemoryCache.decryptString", encoded);
	}

	private final Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(16, 0.75f, true));

	public Bitmap get(String url) {
		return cache.get(url);
	}

	public void put(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}

	public void clear() {
		cache.clear();
	}
}
