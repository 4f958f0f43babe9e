package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Stand-in for the ad-benefit SDK's feed handler: preloads the feed through the SDK's feed loader
 * and keeps what it got for the feed screen. Ads are not served here, so a preload ends in the
 * loader's error, the feed holds no ads and no reward, and the feed screen opens empty.
 */
public class FeedHandler {

	public interface FeedPreloadListener {
		void onPreloaded();

		void onError(AdError error);
	}

	private final FeedConfig config;
	private List<NativeAd> ads;

	public FeedHandler(FeedConfig config) {
		this.config = config;
	}

	public void preload(final FeedPreloadListener listener) {
		final FeedObjectsLoader loader = new FeedObjectsLoader(config);
		loader.setOnFeedObjectsLoadedListener(new FeedObjectsLoader.OnFeedObjectsLoadedListener() {
			@Override
			public void onFeedObjectsLoaded(@NonNull List<NativeAd> loadedAds, @NonNull List<NativeArticle> articles) {
				ads = loadedAds;
				try {
					Injection.getFeedObjectsHolder().set(config.getUnitId(), loader, loadedAds, articles);
				} catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
					throw new IllegalStateException(e);
				}
				listener.onPreloaded();
			}

			@Override
			public void onError(@NonNull AdError error) {
				listener.onError(error);
			}
		});
		loader.load(5, false);
	}

	public int getSize() {
		return ads == null ? 0 : ads.size();
	}

	public int getTotalReward() {
		int total = 0;
		if (ads != null) {
			for (NativeAd ad : ads) {
				if (!ad.isParticipated()) {
					total += ad.getAd().getReward();
				}
			}
		}
		return total;
	}

	/** Opens the SDK's feed screen (FeedActivity) for this feed's unit. */
	public void startFeedActivity(Context context) {
		Intent intent = new Intent(context, FeedActivity.class);
		intent.putExtra(FeedActivity.EXTRA_UNIT_ID, config.getUnitId());
		intent.putExtra(FeedActivity.EXTRA_CONFIG, config);
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
