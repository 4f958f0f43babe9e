package com.zenvitec.buzzad.benefit;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.auth.UnitResponse;

/**
 * Stand-in for the ad-benefit SDK's entry point: init makes the one instance, which hands out the
 * SDK core. The SDK's server is not reached here, so the core knows no unit's settings.
 */
public class BuzzAdBenefit {

	private static volatile BuzzAdBenefit instance;

	private final Core core;

	private BuzzAdBenefit() {
		core = new Core();
	}

	public static void init(Context context, BuzzAdBenefitConfig config) {
		if (instance == null) {
			synchronized (BuzzAdBenefit.class) {
				if (instance == null) {
					instance = new BuzzAdBenefit();
				}
			}
		}
	}

	public static BuzzAdBenefit getInstance() {
		if (instance == null) {
			throw new IllegalStateException("BuzzAdBenefit.init must be called first");
		}
		return instance;
	}

	public Core getCore() {
		return core;
	}

	/** The SDK's inquiry page is a page of its server, which is not reached here: nothing opens. */
	public void showInquiryPage(Context context) {
	}

	/** The SDK core: the settings of the SDK's ad units. */
	public static class Core {
		Core() {
		}

		/** A unit's settings come from the SDK's server, which is not reached: none are known. */
		public UnitResponse.Settings getAdSettings(String unitId) {
			return null;
		}
	}
}
