package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/** After a load, lets the auto-load listener ask for more again. */
class LastLoadedCountObserver implements Observer<Integer> {
    final FeedFragment fragment;

    LastLoadedCountObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Integer count) {
        fragment.feedObjectsAdapter.refresh();
    }
}
