package com.co.garridor.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.co.garridor.sdk.loader.LoaderCallback;
import com.co.garridor.sdk.util.L;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Constructor;

/**
 * 중재용 배너
 *
 */
@SuppressLint("NewApi")
public class GarriDorBannerForMediation extends RelativeLayout {
	
	Class<?> bannerClass;
	View view;
	GarriDorBanner.GarriDorBannerListener listener;
	GarriDorBanner.wrapperBannerWork bannerWork;
	Context context;

	/**
	 * Only keeps the application context. Nothing loads until loadBanner is called.
	 */
	public GarriDorBannerForMediation(Context context) {
		super(context);
		this.context = context.getApplicationContext();
	}
	
	public void setVisibility(int visibility){
		if(bannerWork != null){
			bannerWork.ISetVisibility(visibility);
		}
	}
	
	public void setShow(int value){
		if(bannerWork != null){
			bannerWork.ISetShow(value);
		}
	}
	
	public void start(){
		if(bannerWork != null){
			bannerWork.IStart();
		}
	}
	
	public void clear(){
		if(bannerWork != null){
			bannerWork.IClear();
		}
	}
	
	public void setGarriDorBannerListener(GarriDorBanner.GarriDorBannerListener l){
		listener = l;
	}

	/**
	 * Can be called repeatedly. The class and instance are created once and reused; later calls
	 * clear the existing banner instead of adding a second view.
	 */
	public void loadBanner() {
		
		AdClassLoaderProvider.requestClassLoader(context, new LoaderCallback() {
			@Override
			public final void onClassLoaderReady(DexClassLoader dexClassLoader) {
				try {
					
					if(bannerClass==null){
						bannerClass = dexClassLoader.loadClass("com.garridor.sdk.ext.banner.GarriDorBannerForMediation");
					}
					if(bannerWork==null){
						Constructor constructor = bannerClass.getConstructor(Context.class);
						bannerWork = (GarriDorBanner.wrapperBannerWork) constructor.newInstance(context);
					}
					// Wrapped so the listener field is read when the result arrives, which picks
					// up a listener set after this call. It must be non-null by then.
					bannerWork.setGarriDorBannerListener(new GarriDorBanner.GarriDorBannerListener() {
						@Override
						public void onShowBannerResult(boolean isSuccess) {
							listener.onShowBannerResult(isSuccess);
						}
					});
					// Only view creation and addView go to the main looper. Class loading and
					// construction above run on the callback's thread.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public final void run() {
							Log.e("", "garriDorBanner is null = " + (view==null));
							if(view==null){
								view = bannerWork.getView();
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
								params.addRule(CENTER_IN_PARENT);
								view.setLayoutParams(params);
								addView(view);
							} else {
								bannerWork.IClear();
							}
							new Thread(new Runnable() {
								@Override
								public void run() {
								}
							}).start();
						}
					});
				} catch (Exception e) {
					// Any failure, including class or constructor lookup, is reported to the
					// listener as false.
					listener.onShowBannerResult(false);
					L.printStackTrace(e);
				}
			}
		});
	}
}
