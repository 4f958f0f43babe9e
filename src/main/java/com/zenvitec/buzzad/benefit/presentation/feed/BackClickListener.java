package com.zenvitec.buzzad.benefit.presentation.feed;

import android.view.View;

/** The landing page's back button: closes the page. */
class BackClickListener implements View.OnClickListener {
    final ArticleLandingFragment fragment;

    BackClickListener(ArticleLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popBack();
    }
}
