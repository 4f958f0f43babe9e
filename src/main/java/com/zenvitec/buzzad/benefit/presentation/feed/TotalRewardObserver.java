package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Shows the feed's total reward: in the feed screen's toolbar, or in the feed list's header.
 */
class TotalRewardObserver implements Observer<Integer> {
    final FeedActivity activity;
    final FeedFragment fragment;

    TotalRewardObserver(FeedActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    TotalRewardObserver(FeedFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Integer totalReward) {
        int reward = totalReward == null ? 0 : totalReward;
        if (activity != null) {
            activity.toolbarHolder.onTotalRewardUpdated(reward);
        } else {
            fragment.feedObjectsAdapter.onTotalRewardUpdated(reward);
        }
    }
}
