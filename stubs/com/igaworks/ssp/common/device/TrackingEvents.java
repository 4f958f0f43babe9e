package com.igaworks.ssp.common.device;

/** Stand-in for the IGAWorks SSP's tracked events: what an ad view reports, and to which URL. */
public class TrackingEvents {
	public enum Type { IMPRESSION, CLICK }

	public enum Event { AD_REQUEST }
}
