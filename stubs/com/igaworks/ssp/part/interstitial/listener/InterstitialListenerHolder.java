package com.igaworks.ssp.part.interstitial.listener;

/**
 * Stand-in for the IGAWorks SSP's interstitial listener holder, through which the interstitial
 * screen reports that it closed. No interstitial ad is served here, so no listener is held.
 */
public class InterstitialListenerHolder {

	public interface CloseListener {
		void onClosed(int reason);
	}

	private static final InterstitialListenerHolder instance = new InterstitialListenerHolder();

	private CloseListener listener;

	public static InterstitialListenerHolder getInstance() {
		return instance;
	}

	public CloseListener getListener() {
		return listener;
	}

	public void notifyClosed(int reason) {
		if (listener != null) {
			listener.onClosed(reason);
		}
	}
}
