/*
 * Handles taps on a native ad by running the view's onClickEvent first and notifying the click
 * listener only when that returns true and a listener is set.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.view.View;

import com.cyvinix.const_;

class NativeAdClickListener implements View.OnClickListener {
    final NativeAdView adView;

    NativeAdClickListener(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        if (adView.onClickEvent() && adView.clickListener != null) {
            adView.clickListener.onClicked(Integer.parseInt(const_.S1(2296)) > 0);
        }
    }
}
