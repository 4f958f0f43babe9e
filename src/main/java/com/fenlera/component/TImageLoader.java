/*
 * Wraps the shared Universal Image Loader with options that cache images in memory and on disk. A
 * caller registers one listener, either the full four-stage form or the short success/fail form,
 * which is adapted into the full one. Display and load requests pass a DisplayListener or
 * LoadListener built around this loader.
 */
package com.fenlera.component;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import appiron.DisplayListener;
import appiron.LoadListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;

public class TImageLoader {
	private TImageLoader mSelf = null;
	private TImageLoaderListener mListener = null;

	private ImageLoader mImageLoader = null;
	private DisplayImageOptions mDisplayOptions = null;

	// Gives the loading listeners access to the registered callback.
	public static TImageLoaderListener getListener(TImageLoader loader) {
		return loader.mListener;
	}

	public TImageLoader() {
		// The library's process-wide singleton, which must be initialised with a configuration
		// before displayImage or loadImage is called.
		mImageLoader = ImageLoader.getInstance();
		mDisplayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory()
				.cacheOnDisc()
				.build();
	}

	/**
	 * Clears the loader and options, so any later SetDisplayImage or SetLoadImage call throws
	 * NullPointerException.
	 */
	public void finish() {
		mDisplayOptions = null;
		mImageLoader = null;
		mListener = null;
		mSelf = null;
	}

	public void SetTImgLoaderListener(TImageLoaderListener lsnr) {
		mListener = lsnr;
	}

	// The short form of the listener gets the loaded image, or hears that the load failed.
	public void SetTImgLoaderListener(final OnTImgLoaderListener lsnr) {
		// The adapter forwards only the failed and completed stages. Started and cancelled are
		// dropped.
		mListener = new TImageLoaderListener() {
			public void onLoadingStarted(String imageUri, View view) {}
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) { lsnr.onTImgLoaderFail(); }
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) { lsnr.onTImgLoaderComplete(loadedImage); }
			public void onLoadingCancelled(String imageUri, View view) {}
		};
	}

	public void SetDisplayImage(final Activity activity, final String strUrl, final ImageView imgView) {
		// The activity parameter is not used. The listener object reaches the registered callback
		// through getListener.
		mImageLoader.displayImage(strUrl, imgView, mDisplayOptions, new DisplayListener(this));
	}

	public void SetLoadImage(final Activity activity, final String strUrl) {
		mImageLoader.loadImage(strUrl, mDisplayOptions, new LoadListener(this));
	}

	/**
	 * Rebuilds the string from its last character backwards, XORing characters alternately with
	 * key1 and key2. For length 3, index 2 uses key1, index 1 uses key2 and index 0 uses key1
	 * again. Because XOR undoes itself, running the result through again restores the input.
	 */
	public static String decodeString(String s) {
		int key1, key2;

		key1 = 0x24;
		key2 = 0x0D;

		char c[] = new char[s.length()];
		for (int i = s.length() - 1; i >= 0; i--) {
			char e = s.charAt(i);
			c[i--] = (char) (e ^ key1);

			if(i < 0)
				break;

			e = s.charAt(i);
			c[i] = (char) (e ^ key2);
		}

		return new String(c);
	}

	/**
	 * Mirrors the four stages the image library reports for one request: started, failed with a
	 * reason, completed with the bitmap, and cancelled.
	 */
	public interface TImageLoaderListener
	{
		public void onLoadingStarted(String imageUri, View view);
		public void onLoadingFailed(String imageUri, View view, FailReason failReason);
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
		public void onLoadingCancelled(String imageUri, View view);
	}

	public interface OnTImgLoaderListener
	{
		public void onTImgLoaderComplete(Bitmap img);
		public void onTImgLoaderFail();
	}
}
