/*
 * Resumes playback on a play tap unless an attached event listener returns false from
 * onPlayClicked, which vetoes the resume; with no presenter, the listener is not asked.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final VideoAdView view;

    PlayClickListener(VideoAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.presenter != null && (view.onVideoEventListener == null || view.onVideoEventListener.onPlayClicked())) {
            view.presenter.resumePlayer();
        }
    }
}
