/*
 * Prepares the player once a click request succeeds and reports failures. On success with a player
 * present, it prepares the presenter's media source, then hides the reward view when the duration
 * is unknown or the ad's minimum time is short.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.core.models.VideoAd;
import com.zenvitec.buzzad.benefit.core.video.VideoClickRequest;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.cyvinix.const_;

/* package */class PlayerPrepareListener implements VideoClickRequest.VideoClickRequestListener {

    final VideoAdPresenter presenter;

    PlayerPrepareListener(VideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        presenter.view.hideLoading();
        presenter.reportError(errorCode, message);
        presenter.pausePlayer();
    }

    @Override
    public void onSuccess(VideoAd videoAd) {
        presenter.view.hideLoading();
        SimpleExoPlayer player = presenter.player;
        if (player != null) {
            MediaSource mediaSource = presenter.mediaSource;
            String flagNumber = const_.S1(2658);
            // Both reset flags of prepare take the same parsed boolean.
            player.prepare(mediaSource, Integer.parseInt(flagNumber) > 1, Integer.parseInt(flagNumber) > 1);
            long videoDuration = presenter.getDuration();
            int minimumTime = presenter.videoAd.getMinimumTimeInSecond(presenter.getDuration());
            // C.TIME_UNSET means the duration is not known. Otherwise, the view is hidden when the
            // minimum time is at most 3 or 2, chosen by a parsed number. For example, a 2-second
            // minimum hides it under either limit, while 4 keeps it.
            if ((videoDuration == C.TIME_UNSET)
                    || (minimumTime <= (Integer.parseInt(const_.S1(2659)) > 2 ? 3 : 2))) {
                presenter.view.hideRewardView();
            }
        }
    }
}
