package com.zenvitec.buzzad.benefit.core.auth;

/**
 * Stand-in for the ad-benefit SDK's unit answer from its server; its Settings would say, for a feed,
 * how many ads and how many articles follow each other. No server answers here, so each ratio is
 * the caller's default.
 */
public class UnitResponse {

	public static class Settings {
		public enum FeedRatioKey { AD, CONTENT }

		/** The given default: no server gave a ratio. */
		public int getFeedRatioValue(FeedRatioKey key, int defaultValue) {
			return defaultValue;
		}
	}
}
