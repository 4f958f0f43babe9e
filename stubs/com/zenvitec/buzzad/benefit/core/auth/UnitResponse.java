package com.zenvitec.buzzad.benefit.core.auth;

import java.util.Map;

/**
 * Stand-in for the ad-benefit SDK's unit answer from its server; its Settings say, for a feed, how
 * many ads and how many articles follow each other.
 */
public class UnitResponse {

	public static class Settings {
		public enum FeedRatioKey { AD, CONTENT }

		private Map<String, Integer> feedRatio;

		/** The ratio the server gave for the key, else the given default. */
		public int getFeedRatioValue(FeedRatioKey key, int defaultValue) {
			Integer value = feedRatio == null ? null : feedRatio.get(key.name().toLowerCase());
			return value == null ? defaultValue : value;
		}
	}
}
