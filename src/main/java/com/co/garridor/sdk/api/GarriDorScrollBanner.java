/*
 * Makes a layout that loads a banner class through AdClassLoaderProvider on a background thread,
 * creates an instance of it, and passes its result callback on to the caller's listener.
 * showScrollBanner returns at once, and the fields clazz and banner are written later by that
 * thread.
 */
package com.co.garridor.sdk.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

import com.co.garridor.sdk.AdClassLoaderProvider;

public class GarriDorScrollBanner extends LinearLayout{

	Context context;
	wrapperScrollBannerWork banner;
	Class<?> clazz;
	
	public GarriDorScrollBanner(Context c) {
		super(c);
		context = c;
	}
	@SuppressLint("NewApi")
	public LinearLayout showScrollBanner(final GarriDorListener listener){
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					clazz = AdClassLoaderProvider.getClassLoader(context).loadClass("com.garridor.sdk.ext.banner.ScrollBanner");
					// The cast only succeeds if the loaded class implements this nested
					// wrapperScrollBannerWork interface.
					banner = (wrapperScrollBannerWork)clazz.newInstance();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				// If loading failed and no banner was ever set, the caller's listener is not
				// called.
				if (banner == null) {
					return;
				}
				banner.showScrollBanner(new GarriDorListener(){
					@Override
					public void onScrollBanner(boolean result, int errorNo) {
						listener.onScrollBanner(result, errorNo);
					}
				});
			}
		},"GarriDorBanner Thread").start();
		
		
		// Returns before the background thread finishes.
		return this;
	}
	
	public interface wrapperScrollBannerWork{
		LinearLayout showScrollBanner(GarriDorListener listener);
	}
	
	/**
	 * A separate interface from GarriDor.GarriDorListener with only the banner callback.
	 */
	public interface GarriDorListener{
		void onScrollBanner(boolean result, int errorNo);	// 배너 광고 결과 수신 이벤트 
	}
}
