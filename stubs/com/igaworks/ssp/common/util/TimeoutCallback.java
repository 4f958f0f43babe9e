package com.igaworks.ssp.common.util;

/** Stand-in for the IGAWorks SSP's timeout callback: told when a TimeoutTimer runs out. */
public interface TimeoutCallback {
	void onTimeout();
}
