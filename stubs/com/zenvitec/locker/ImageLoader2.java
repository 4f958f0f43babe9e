package com.zenvitec.locker;

import com.nostra13.universalimageloader.core.ImageLoader;

/** Stand-in for the lock-screen SDK's own image loader: a second instance of the image library's loader. */
public class ImageLoader2 extends ImageLoader {

	private static volatile ImageLoader2 instance;

	public static ImageLoader2 getInstance() {
		if (instance == null) {
			synchronized (ImageLoader2.class) {
				if (instance == null) {
					instance = new ImageLoader2();
				}
			}
		}
		return instance;
	}
}
