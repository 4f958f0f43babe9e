/*
 * Forwards a tap on the go-to control to the presenter's landing step, then notifies the event
 * listener if one is set; while the presenter is null the tap does nothing.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.view.View;

class GoToClickListener implements View.OnClickListener {
    final VideoAdView view;

    GoToClickListener(VideoAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.presenter != null) {
            view.presenter.landing();
            if (view.onVideoEventListener != null) {
                view.onVideoEventListener.onGoToClicked();
            }
        }
    }
}
