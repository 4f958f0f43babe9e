package com.zenvitec.buzzad.benefit.presentation.feed;

import android.view.View;

/** The landing page's option button: opens its option menu. */
class OptionClickListener implements View.OnClickListener {
    final ArticleLandingFragment fragment;

    OptionClickListener(ArticleLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showOptionMenu();
    }
}
