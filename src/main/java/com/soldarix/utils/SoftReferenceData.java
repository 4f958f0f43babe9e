/*
 * Holds one process-wide map from URL string to a softly referenced Drawable, so cached images can
 * be reclaimed by the garbage collector when memory runs low.
 */
package com.soldarix.utils;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class SoftReferenceData {
	private static SoftReferenceData imageData = new SoftReferenceData();
	private Map<String, SoftReference<Drawable>> mapImage = new HashMap<String, SoftReference<Drawable>>();

	public synchronized static SoftReferenceData getInstance() {
		return imageData;
	}

	public void setImage(String strUrl, Drawable image) {
		mapImage.put(strUrl, new SoftReference<Drawable>(image));
	}

	/**
	 * Returns null for an unknown URL; a returned reference can still yield null from get() once
	 * its image has been collected.
	 */
	public SoftReference<Drawable> getImage(String strUrl) {
		return mapImage.get(strUrl);
	}
}
