package com.zenvitec.buzzad.benefit.presentation.feed.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A header row that shows the feed's total reward as a number. */
public class DefaultFeedHeaderViewAdapter implements FeedHeaderViewAdapter {
    private TextView rewardView;
    private int totalReward;

    @Override
    public View onCreateView(ViewGroup parent) {
        rewardView = new TextView(parent.getContext());
        rewardView.setText(String.valueOf(totalReward));
        return rewardView;
    }

    @Override
    public void onTotalRewardUpdated(int totalReward) {
        this.totalReward = totalReward;
        if (rewardView != null) {
            rewardView.setText(String.valueOf(totalReward));
        }
    }
}
