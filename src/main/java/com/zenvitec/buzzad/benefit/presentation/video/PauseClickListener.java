/*
 * Sends a pause tap to the presenter first and only then to the event listener, if one is set;
 * with no presenter, neither is called and the tap is ignored.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
    final VideoAdView view;

    PauseClickListener(VideoAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.presenter != null) {
            view.presenter.onPauseClicked();
            if (view.onVideoEventListener != null) {
                view.onVideoEventListener.onPauseClicked();
            }
        }
    }
}
