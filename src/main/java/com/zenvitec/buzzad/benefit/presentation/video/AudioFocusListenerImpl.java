/*
 * Routes audio focus changes to the presenter: losing focus pauses the player, ducking lowers the
 * volume to 0.5, and regaining focus restores full volume 1.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.presentation.os.AudioFocusChecker;

class AudioFocusListenerImpl implements AudioFocusChecker.AudioFocusListener {

    final VideoAdPresenter presenter;

    AudioFocusListenerImpl(VideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLose() {
        presenter.pausePlayer();
    }

    @Override
    public void onDuck() {
        presenter.setVolume(0.5f);
    }

    @Override
    public void onGain() {
        presenter.setVolume(1f);
    }

}
