package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/** Once a page's ads and articles are both in (the page's count follows them), blends them into the feed list. */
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
