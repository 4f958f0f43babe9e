package com.zenvitec.buzzad.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The chrome client of the SDK's landing pages: tells a listener how far a page has loaded. */
public class BuzzAdWebChromeClient extends WebChromeClient {

    public interface ProgressListener {
        void onProgressChanged(int progress);
    }

    private ProgressListener progressListener;

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressListener != null) {
            progressListener.onProgressChanged(newProgress);
        }
    }
}
