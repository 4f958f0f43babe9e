package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** The feed list's vertical layout. */
class FeedLinearLayoutManager extends LinearLayoutManager {
    FeedLinearLayoutManager(Context context) {
        super(context);
    }
}
