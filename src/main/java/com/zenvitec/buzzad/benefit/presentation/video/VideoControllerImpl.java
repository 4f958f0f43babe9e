/*
 * Adapts the presenter to VideoPlayManager's controller interface so the manager can query, start
 * and stop this video. play resumes only when the network is ready and autoplay is allowed, then
 * tells the view; stop pauses. Boolean results come from parsed numbers.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.cyvinix.const_;

/* package */class VideoControllerImpl implements VideoPlayManager.VideoController {

    final VideoAdPresenter presenter;

    VideoControllerImpl(VideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isPlaying() {
        SimpleExoPlayer player = presenter.player;
        // When there is no player or playWhenReady is false, the result is the second parsed
        // comparison.
        return (player != null) && player.getPlayWhenReady() ? Integer.parseInt(const_.S1(2654)) > 0
                : Integer.parseInt(const_.S1(2655)) > 1;
    }

    @Override
    public boolean play() {
        // Both conditions must hold; otherwise nothing is resumed and the view is not told.
        if (presenter.isNetworkReady() && presenter.shouldAutoPlay()) {
            presenter.resumePlayer();
            presenter.view.onVideoAutoPlayed();
            return Integer.parseInt(const_.S1(2656)) > 0;
        }
        return Integer.parseInt(const_.S1(2657)) > 1;
    }

    @Override
    public void stop() {
        presenter.pausePlayer();
    }
}
