/*
 * Handles the reward postback result. Failure shows a network error and, if a reward listener is
 * set, reports a result derived from the exception. Success marks the reward view as participated,
 * notifies the listener, then walks the pooled native ads for this ad's id.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRewardResult;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;

/* package */class PostbackListener implements VideoAdTracker.PostbackResponseListener {

    final VideoAdPresenter presenter;

    PostbackListener(VideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Exception e) {
        presenter.view.handleError(VideoErrorStatus.NETWORK_ERROR);
        if (presenter.rewardEventListener != null) {
            presenter.rewardEventListener.onFailure(NativeAdRewardResult.getNativeAdRewardResultFromException(e));
        }
    }

    @Override
    public void onSuccess() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Integer.parseInt(const_.S1(2745));
        presenter.view.updateRewardViewParticipated();
        if (presenter.rewardEventListener != null) {
            presenter.rewardEventListener.onSuccess();
        }
        // Runs after the listener is notified; each ad the pool visits receives the presenter's
        // VideoAd as an extra through ExtraSettingAction.
        NativeAdPool.getInstance().iterateAds(presenter.nativeAd.getAd().getId(), new ExtraSettingAction(this));
    }
}
