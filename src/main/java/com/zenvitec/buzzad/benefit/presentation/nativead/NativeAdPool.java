package com.zenvitec.buzzad.benefit.presentation.nativead;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The native ads handed out by the loaders, held weakly, so a change to one ad (such as its
 * participation) can reach every copy of it that is still shown.
 */
public class NativeAdPool {

	public interface Action {
		void onItem(NativeAd nativeAd);
	}

	private static final NativeAdPool instance = new NativeAdPool();

	private final List<WeakReference<NativeAd>> ads = new ArrayList<>();

	public static NativeAdPool getInstance() {
		return instance;
	}

	public synchronized void add(NativeAd nativeAd) {
		ads.add(new WeakReference<>(nativeAd));
	}

	/** Runs the action on each pooled ad of the given id, dropping the ads already collected. */
	public synchronized void iterateAds(long adId, Action action) {
		for (Iterator<WeakReference<NativeAd>> it = ads.iterator(); it.hasNext(); ) {
			NativeAd nativeAd = it.next().get();
			if (nativeAd == null) {
				it.remove();
			} else if (nativeAd.getAd().getId() == adId) {
				action.onItem(nativeAd);
			}
		}
	}
}
