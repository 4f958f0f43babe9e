package com.igaworks.ssp.part.interstitial.listener;

import com.igaworks.ssp.SSPErrorCode;

/** Stand-in for the IGAWorks SSP interstitial callbacks. */
public interface IInterstitialEventCallbackListener {

	void OnInterstitialLoaded() throws Exception;

	void OnInterstitialReceiveFailed(SSPErrorCode errorCode) throws Exception;

	void OnInterstitialOpened();

	void OnInterstitialOpenFailed(SSPErrorCode errorCode);

	void OnInterstitialClosed(int caller);
}
