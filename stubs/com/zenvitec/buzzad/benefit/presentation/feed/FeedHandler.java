package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.content.Intent;

import com.zenvitec.buzzad.benefit.core.ad.AdError;

/**
 * Stand-in for the ad-benefit SDK's feed handler. Ads are not served here: a preload is answered
 * with the empty-response error, the feed holds no ads and no reward, and the feed screen opens
 * empty.
 */
public class FeedHandler {

	public interface FeedPreloadListener {
		void onPreloaded();

		void onError(AdError error);
	}

	private final FeedConfig config;

	public FeedHandler(FeedConfig config) {
		this.config = config;
	}

	public void preload(FeedPreloadListener listener) {
		listener.onError(new AdError(AdError.ErrorType.EMPTY_RESPONSE));
	}

	public int getSize() {
		return 0;
	}

	public int getTotalReward() {
		return 0;
	}

	/** Opens the app's feed screen (FeedActivity) for this feed's unit. */
	public void startFeedActivity(Context context) {
		Intent intent = new Intent();
		intent.setClassName(context, "com.zenvitec.buzzad.benefit.presentation.feed.FeedActivity");
		intent.putExtra("com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_UNIT_ID", config.getUnitId());
		intent.putExtra("com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_CONFIG", config);
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
