/*
 * Lets a video ad presenter ask the NativeAdView whether a click may go ahead, and answers with
 * whatever the view's onClickEvent returns.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.video.VideoAdContract;

class NativeAdClickChecker implements VideoAdContract.Presenter.ClickChecker {
    final NativeAdView adView;

    NativeAdClickChecker(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public boolean canClick() {
        return adView.onClickEvent();
    }
}
