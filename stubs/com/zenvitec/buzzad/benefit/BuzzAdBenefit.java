package com.zenvitec.buzzad.benefit;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zenvitec.buzzad.benefit.core.auth.UnitResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad-benefit SDK's entry point: keeps the app id and the context that init is
 * given, and hands out the SDK core (app id, request queue, request headers). The SDK's server is
 * not signed in to here, so requests carry no session header.
 */
public class BuzzAdBenefit {

	private static volatile BuzzAdBenefit instance;

	private final Core core;

	private BuzzAdBenefit(Context context, BuzzAdBenefitConfig config) {
		core = new Core(context.getApplicationContext(), config.getAppId());
	}

	public static void init(Context context, BuzzAdBenefitConfig config) {
		if (instance == null) {
			synchronized (BuzzAdBenefit.class) {
				if (instance == null) {
					instance = new BuzzAdBenefit(context, config);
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

	/** The SDK core: its app id, its request queue and the headers of its requests. */
	public static class Core {
		private final Context context;
		private final String appId;
		private RequestQueue requestQueue;

		Core(Context context, String appId) {
			this.context = context;
			this.appId = appId;
		}

		public String getAppId() {
			return appId;
		}

		public synchronized RequestQueue getRequestQueue() {
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(context);
			}
			return requestQueue;
		}

		public Map<String, String> getRequestHeader() {
			return new HashMap<>();
		}

		/** A unit's settings come from the SDK's server, which is not reached: none are known. */
		public UnitResponse.Settings getAdSettings(String unitId) {
			return null;
		}
	}
}
