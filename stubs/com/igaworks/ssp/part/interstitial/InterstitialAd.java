package com.igaworks.ssp.part.interstitial;

import android.content.Context;
import android.util.Log;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener;

import java.util.HashMap;

/**
 * Stand-in for the IGAWorks SSP interstitial ad. No ad is served here: every load is answered with
 * the "no ad" failure, so an interstitial is never loaded nor shown.
 */
public class InterstitialAd {

	private String placementId;
	private HashMap<String, Object> customExtras;
	private IInterstitialEventCallbackListener listener;

	public InterstitialAd(Context context) {
	}

	public void setPlacementId(String placementId) {
		this.placementId = placementId;
	}

	public void setCustomExtras(HashMap<String, Object> customExtras) {
		this.customExtras = customExtras;
	}

	public void setInterstitialEventCallbackListener(IInterstitialEventCallbackListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		if (listener == null) {
			return;
		}
		try {
			listener.OnInterstitialReceiveFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "no ad for placement " + placementId));
		} catch (Exception e) {
			Log.w("InterstitialAd", e);
		}
	}

	public void showAd() {
		if (listener != null) {
			listener.OnInterstitialOpenFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "no ad loaded"));
		}
	}
}
