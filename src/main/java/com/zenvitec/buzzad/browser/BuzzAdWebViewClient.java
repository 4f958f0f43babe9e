package com.zenvitec.buzzad.browser;

import android.webkit.WebViewClient;

/** The web view client of the SDK's landing pages: pages load inside the web view. */
public class BuzzAdWebViewClient extends WebViewClient {
}
