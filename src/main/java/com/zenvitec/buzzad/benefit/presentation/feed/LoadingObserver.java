package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

/** Shows the progress bar while the feed loads. */
class LoadingObserver implements Observer<Boolean> {
    final FeedFragment fragment;

    LoadingObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Boolean loading) {
        fragment.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
