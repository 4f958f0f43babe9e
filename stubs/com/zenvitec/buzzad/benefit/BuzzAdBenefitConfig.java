package com.zenvitec.buzzad.benefit;

/** Stand-in for the ad-benefit SDK's settings: the app id. */
public class BuzzAdBenefitConfig {

	private final String appId;

	private BuzzAdBenefitConfig(String appId) {
		this.appId = appId;
	}

	public static class Builder {
		private final String appId;

		public Builder(String appId) {
			this.appId = appId;
		}

		public BuzzAdBenefitConfig build() {
			return new BuzzAdBenefitConfig(appId);
		}
	}
}
