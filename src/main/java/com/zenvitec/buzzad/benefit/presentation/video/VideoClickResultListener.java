/*
 * Handles a click request that leads to the landing page. Loading is hidden on either outcome,
 * failures go to reportError, and success starts the landing activity only while the presenter is
 * attached.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.core.models.VideoAd;
import com.zenvitec.buzzad.benefit.core.video.VideoClickRequest;

/* package */class VideoClickResultListener implements VideoClickRequest.VideoClickRequestListener {

    final VideoAdPresenter presenter;

    VideoClickResultListener(VideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        presenter.view.hideLoading();
        presenter.reportError(errorCode, message);
    }

    @Override
    public void onSuccess(VideoAd videoAd) {
        presenter.view.hideLoading();
        // The landing activity is skipped when the presenter reports it is not attached, since the
        // result may arrive later.
        if (presenter.isAttached()) {
            presenter.startLandingActivity();
        }
    }
}
