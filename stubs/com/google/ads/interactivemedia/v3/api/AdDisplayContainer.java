package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/**
 * Part of the IMA SDK stand-in (see ImaSdkFactory): keeps the view group ads would be shown in.
 */
public class AdDisplayContainer {

    private ViewGroup adContainer;

    AdDisplayContainer() {
    }

    public void setAdContainer(ViewGroup container) {
        this.adContainer = container;
    }
}
