package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the ad-benefit SDK's native-ad view: binds an ad, its media view and its clickable
 * views. No ad is served here, so nothing is tracked or rewarded.
 */
public class NativeAdView extends FrameLayout {

	public interface OnNativeAdEventListener {
		void onImpressed(NativeAdView view, NativeAd nativeAd);

		void onClicked(NativeAdView view, NativeAd nativeAd);

		void onRewardRequested(NativeAdView view, NativeAd nativeAd);

		void onRewarded(NativeAdView view, NativeAd nativeAd, NativeAdRewardResult result);

		void onParticipated(NativeAdView view, NativeAd nativeAd) throws ClassNotFoundException, IllegalAccessException,
				NoSuchMethodException, InvocationTargetException;
	}

	private final List<View> clickableViews = new ArrayList<>();
	final Set<OnNativeAdEventListener> listeners = new LinkedHashSet<>();
	private MediaView mediaView;
	NativeAd nativeAd;

	public NativeAdView(Context context) {
		super(context);
	}

	public NativeAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setClickableViews(List<View> views) {
		clickableViews.clear();
		clickableViews.addAll(views);
	}

	public void setMediaView(MediaView mediaView) {
		this.mediaView = mediaView;
	}

	public void setNativeAd(NativeAd nativeAd) {
		this.nativeAd = nativeAd;
	}

	public void addOnNativeAdEventListener(OnNativeAdEventListener listener) {
		listeners.add(listener);
	}

	public void setOnNativeAdEventListener(OnNativeAdEventListener listener) {
		listeners.clear();
		listeners.add(listener);
	}
}
