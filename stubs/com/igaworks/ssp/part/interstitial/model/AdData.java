package com.igaworks.ssp.part.interstitial.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the IGAWorks SSP's interstitial ad, handed to the interstitial screen in its intent.
 * No ad is served here, so every ad is empty: no image, no HTML, no tracking or landing URL.
 */
public class AdData implements Serializable {

	private int windowFlag;
	private boolean webViewAd;
	private int adType;
	private int imageWidth;
	private int imageHeight;
	private String imageUrl;
	private String html;
	private String landingUrl;
	private ArrayList<String> clickUrls = new ArrayList<String>();
	private ArrayList<String> impressionUrls = new ArrayList<String>();

	public int getWindowFlag() {
		return windowFlag;
	}

	public boolean isWebViewAd() {
		return webViewAd;
	}

	public int getAdType() {
		return adType;
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public int getImageHeight() {
		return imageHeight;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getHtml() {
		return html;
	}

	public String getLandingUrl() {
		return landingUrl;
	}

	public ArrayList<String> getClickUrls() {
		return clickUrls;
	}

	public ArrayList<String> getImpressionUrls() {
		return impressionUrls;
	}
}
