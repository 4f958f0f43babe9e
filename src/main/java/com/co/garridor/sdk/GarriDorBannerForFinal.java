package com.co.garridor.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.co.garridor.sdk.loader.LoaderCallback;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@SuppressLint("NewApi")
public class GarriDorBannerForFinal extends RelativeLayout {
	
	Class<?> bannerClass;
	View view;
	GarriDorBanner.GarriDorBannerListener listener;
	GarriDorBanner.wrapperBannerWork bannerWork;

	public GarriDorBannerForFinal(Context context) {
		this(context, null);
	}

	public GarriDorBannerForFinal(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GarriDorBannerForFinal(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		final Context applicationContext = context.getApplicationContext();
		AdClassLoaderProvider.requestClassLoader(applicationContext, new LoaderCallback() {
			@Override
			public final void onClassLoaderReady(DexClassLoader dexClassLoader) {
				try {
					bannerClass = dexClassLoader.loadClass("com.garridor.sdk.ext.banner.GarriDorBanner");
					// If the loaded class lacks a (Context, boolean) constructor, the exception is
					// only printed and no view is ever added.
					final Constructor constructor = bannerClass.getConstructor(Context.class, boolean.class);
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public final void run() {
							try {
								
								bannerWork = (GarriDorBanner.wrapperBannerWork) constructor.newInstance(applicationContext, true);
								bannerWork.loadBanner();
							} catch (InstantiationException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (InvocationTargetException e) {
								e.printStackTrace();
							}
							if(bannerWork==null){
								return;
							}
							// The listener is read once here. Setting it later does not reach the
							// banner.
							bannerWork.setGarriDorBannerListener(listener);
							view = bannerWork.getView();
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
							params.addRule(CENTER_IN_PARENT);
							view.setLayoutParams(params);
							addView(view);
						}
					});
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Forwards to the loaded banner rather than changing this layout's visibility. Calls before
	 * loading completes are dropped.
	 */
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
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Releases the banner on detach. No reload happens on reattach.
		removeAllViews();
		bannerWork = null;
		listener = null;
		view = null;
	}
}
