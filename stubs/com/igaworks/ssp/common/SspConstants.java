package com.igaworks.ssp.common;

/** Stand-in for the IGAWorks SSP's constants: the ad type that the interstitial screen checks. */
public class SspConstants {

	/** How an ad is sized: a fixed-size ad keeps the width and height it comes with. */
	public enum AdType {
		FIXED_SIZE(1);

		private final int value;

		AdType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
