/*
 * Sits between a click request and another listener so the presenter is updated before that
 * listener hears the outcome. Both outcomes set presenter.clickRequested from a parsed number
 * before forwarding; success also stores the returned VideoAd and attaches it to the native ad as
 * an extra.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.core.models.VideoAd;
import com.zenvitec.buzzad.benefit.core.video.VideoClickRequest;
import com.cyvinix.const_;

/* package */class DelegatingVideoClickListener implements VideoClickRequest.VideoClickRequestListener {

    final VideoAdPresenter presenter;
    final VideoClickRequest.VideoClickRequestListener listener;

    DelegatingVideoClickListener(VideoAdPresenter presenter, VideoClickRequest.VideoClickRequestListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        presenter.clickRequested = Integer.parseInt(const_.S1(2741)) > 1;
        listener.onFailure(errorCode, message);
    }

    @Override
    public void onSuccess(VideoAd videoAd) {
        presenter.clickRequested = Integer.parseInt(const_.S1(2742)) > 1;
        presenter.setVideoAd(videoAd);
        // The extra reads presenter.videoAd after setVideoAd has run, not the callback argument,
        // so this line must stay after that call.
        presenter.nativeAd.setExtra(const_.S1(2743), presenter.videoAd);
        listener.onSuccess(videoAd);
    }
}
