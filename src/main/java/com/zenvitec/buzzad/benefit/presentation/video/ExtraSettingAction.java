/*
 * Used as the callback for NativeAdPool iteration: it attaches the presenter's current VideoAd as
 * an extra to each native ad it is handed, reaching the presenter through the PostbackListener
 * that created it.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;
import com.cyvinix.const_;

/* package */class ExtraSettingAction implements NativeAdPool.Action {

    final PostbackListener parent;

    ExtraSettingAction(PostbackListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItem(NativeAd nativeAd) {
        nativeAd.setExtra(const_.S1(2744), parent.presenter.videoAd);
    }
}
