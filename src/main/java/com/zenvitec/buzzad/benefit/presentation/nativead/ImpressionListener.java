/*
 * Forwards impressions reported by an ImpressionTracker to the listener field of the wrapped
 * NativeAdView, and does nothing while that field is null.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.view.View;

import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker;

class ImpressionListener implements ImpressionTracker.OnImpressListener {
    final NativeAdView adView;

    ImpressionListener(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onImpress(View view) {
        if (adView.listener != null) {
            adView.listener.onImpressed();
        }
    }
}
