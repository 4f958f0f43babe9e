package com.zenvitec.buzzad.benefit.presentation.feed.header;

import android.view.View;
import android.view.ViewGroup;

/** The header row of the feed list, which shows the feed's total reward. */
public interface FeedHeaderViewAdapter {
    View onCreateView(ViewGroup parent);

    void onTotalRewardUpdated(int totalReward);
}
