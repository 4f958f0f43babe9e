package com.zenvitec.bi;

import java.util.Map;

/**
 * Stand-in for the ad-benefit SDK's analytics entry point. Analytics are not sent from here: an
 * event that is tracked is dropped.
 */
public class BI {

	public static void trackEvent(String category, String event, Map<String, Object> properties) {
	}
}
