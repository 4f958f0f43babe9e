/*
 * Replays the video on a replay tap unless an attached event listener returns false from
 * onReplayClicked; with no presenter, the listener is not consulted at all.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.view.View;

class ReplayClickListener implements View.OnClickListener {
    final VideoAdView view;

    ReplayClickListener(VideoAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.presenter != null && (view.onVideoEventListener == null || view.onVideoEventListener.onReplayClicked())) {
            view.presenter.replayPlayer();
        }
    }
}
