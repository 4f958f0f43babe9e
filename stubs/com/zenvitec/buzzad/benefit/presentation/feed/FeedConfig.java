package com.zenvitec.buzzad.benefit.presentation.feed;

import java.io.Serializable;

/** Stand-in for the ad-benefit SDK's feed settings: the unit id and the toolbar class of the feed screen. */
public class FeedConfig implements Serializable {

	private final String unitId;
	private final Class<?> feedToolbarHolderClass;

	private FeedConfig(Builder builder) {
		unitId = builder.unitId;
		feedToolbarHolderClass = builder.feedToolbarHolderClass;
	}

	public String getUnitId() {
		return unitId;
	}

	public Class<?> getFeedToolbarHolderClass() {
		return feedToolbarHolderClass;
	}

	public static class Builder {
		private final String unitId;
		private Class<?> feedToolbarHolderClass;

		public Builder(String unitId) {
			this.unitId = unitId;
		}

		public Builder feedToolbarHolderClass(Class<?> feedToolbarHolderClass) {
			this.feedToolbarHolderClass = feedToolbarHolderClass;
			return this;
		}

		public FeedConfig build() {
			return new FeedConfig(this);
		}
	}
}
