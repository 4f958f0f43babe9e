package com.zenvitec.buzzad.benefit.presentation.feed;

import android.view.View;

import com.zenvitec.buzzad.browser.BuzzAdWebChromeClient;

/** Shows the landing page's loading progress, hiding the bar once the page is loaded. */
class ChromeProgressListener implements BuzzAdWebChromeClient.ProgressListener {
    final ArticleLandingFragment fragment;

    ChromeProgressListener(ArticleLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(int progress) {
        fragment.progressBar.setProgress(progress);
        fragment.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
