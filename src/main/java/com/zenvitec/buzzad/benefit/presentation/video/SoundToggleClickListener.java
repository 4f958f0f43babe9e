/*
 * Toggles sound through the presenter on each tap; unlike the play, pause and go-to controls it
 * notifies no event listener, and a null presenter makes the tap a no-op.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.view.View;

class SoundToggleClickListener implements View.OnClickListener {
    final VideoAdView view;

    SoundToggleClickListener(VideoAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.presenter != null) {
            view.presenter.toggleSound();
        }
    }
}
