/*
 * Pool action that calls markAdParticipated on each NativeAd given to onItem, without checking the
 * ad's current state.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

class NativeAdParticipateAction implements NativeAdPool.Action {
    final NativeAdPool pool;

    NativeAdParticipateAction(NativeAdPool pool) {
        this.pool = pool;
    }

    @Override
    public void onItem(NativeAd nativeAd) {
        nativeAd.markAdParticipated();
    }
}
