package com.igaworks.ssp.common;

import android.content.Context;

import com.igaworks.ssp.common.device.TrackingEvents;

/**
 * Stand-in for the IGAWorks SSP core: hands out its event tracker. The SSP's tracking server is not
 * reached here, so the tracker sends nothing.
 */
public class SspCore {

	/** Reports ad events (impressions, clicks, requests) to the SSP: here, to no one. */
	public static class Tracker {
		public void track(Context context, TrackingEvents.Type type, String url) {
		}

		public void sendEvent(Context context, TrackingEvents.Event event, String key) {
		}
	}

	private static final SspCore instance = new SspCore();

	private final Tracker tracker = new Tracker();

	public static SspCore getInstance() {
		return instance;
	}

	public Tracker getTracker() {
		return tracker;
	}
}
