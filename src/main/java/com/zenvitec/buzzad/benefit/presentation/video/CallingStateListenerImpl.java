/*
 * Pauses the presenter's player when the phone reports a call; no other calling-state event is
 * handled.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.presentation.os.CallingStateChecker;

class CallingStateListenerImpl implements CallingStateChecker.OnCallingStateChangedListener {

    final VideoAdPresenter presenter;

    CallingStateListenerImpl(VideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStateCalling() {
        presenter.pausePlayer();
    }
}
