package com.zenvitec.buzzad.benefit.presentation.feed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Passes the feed list's scrolls on, and loads more of the feed once the user has scrolled past
 * what is left to show (FeedViewModel.countRemaining) while no load runs.
 */
class AutoLoadScrollListener extends RecyclerView.OnScrollListener {
    final FeedFragment fragment;
    final LinearLayoutManager layoutManager;

    AutoLoadScrollListener(FeedFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment.scrollListener != null) {
            fragment.scrollListener.onScroll(dx, dy);
        }
        FeedViewModel viewModel = fragment.viewModel;
        if (viewModel == null || dy <= 0 || Boolean.TRUE.equals(viewModel.getLoading().getValue())) {
            return;
        }
        try {
            if (layoutManager.findLastVisibleItemPosition() >= viewModel.countRemaining()) {
                fragment.load();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
