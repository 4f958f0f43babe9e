package com.google.ads.interactivemedia.v3.api;

/**
 * Part of the IMA SDK stand-in (see ImaSdkFactory): keeps the VAST response and the display
 * container of a request.
 */
public class AdsRequest {

    private String adsResponse;
    private AdDisplayContainer adDisplayContainer;

    AdsRequest() {
    }

    public void setAdsResponse(String adsResponse) {
        this.adsResponse = adsResponse;
    }

    public void setAdDisplayContainer(AdDisplayContainer container) {
        this.adDisplayContainer = container;
    }
}
