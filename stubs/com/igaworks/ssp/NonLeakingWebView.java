package com.igaworks.ssp;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for the IGAWorks SSP's web view that shows an HTML ad. No ad is served here: it is a
 * plain WebView. IGAWInterstitialActivity looks one up in its screen by a hidden resource name and
 * casts to it; no layout of this build names it.
 */
public class NonLeakingWebView extends WebView {
	public NonLeakingWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
