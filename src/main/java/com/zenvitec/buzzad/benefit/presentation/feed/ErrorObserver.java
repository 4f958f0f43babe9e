package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenvitec.buzzad.benefit.core.ad.AdError;

/** Shows the error view when the feed could not load and has nothing to show. */
class ErrorObserver implements Observer<AdError> {
    final FeedFragment fragment;

    ErrorObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable AdError adError) {
        boolean empty = fragment.feedObjectsAdapter.getItemCount() == 0;
        fragment.errorViewFrame.setVisibility(adError != null && empty ? View.VISIBLE : View.GONE);
    }
}
