/*
 * Reacts to ExoPlayer events for one VideoAdPresenter, reading and writing its fields directly.
 * Errors are sorted into offline, out-of-memory and other cases, each handled separately, and
 * every error ends with loading hidden and the player paused. State changes compare the new
 * playWhenReady and playback state with the copies kept in presenter.paused and
 * presenter.playbackState, act on any difference, then store the new values and pass them to the
 * view.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.cyvinix.const_;

/* package */class PlayerEventListener extends Player.DefaultEventListener {
    final VideoAdPresenter presenter;

    PlayerEventListener(VideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reaches the final check below when the error's cause is an OutOfMemoryError, or when a
     * no-argument method looked up by name on that cause returns one; that check still returns
     * false if its parsed number is zero or less. When neither case matches, the result depends
     * only on whether the parsed sizeNumber exceeds 1.
     */
    private boolean isOutOfMemoryError(ExoPlaybackException e) {
        try {
            boolean causeIsOutOfMemory = e.getCause() instanceof OutOfMemoryError;
            boolean noMatch = false;
            // Leaving this block by break means the nested cause is an OutOfMemoryError.
            outOfMemory:
            {
                if (!causeIsOutOfMemory) {
                    Throwable cause = e.getCause();
                    String sizeNumber = const_.S1(2646);
                    if (cause != null) {
                        Throwable firstCause = e.getCause();
                        Class<?> causeClass = firstCause.getClass();
                        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeNumber) > 1 ? 1 : 0];
                        if ((Throwable) causeClass.getMethod(const_.S1(2647), parameterTypes)
                                .invoke(firstCause, new Object[Integer.parseInt(sizeNumber) > 1 ? 1 : 0]) instanceof OutOfMemoryError) {
                            break outOfMemory;
                        }
                    }
                    if (Integer.parseInt(sizeNumber) > 1) {
                        return true;
                    }
                    return noMatch;
                }
            }
            if (Integer.parseInt(const_.S1(2648)) <= 0) {
                return noMatch;
            }
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // The offline check comes first, so an out-of-memory error raised while disconnected is
        // still shown as network-recoverable.
        if (!presenter.networkStatus.isConnected()) {
            presenter.view.handleError(VideoErrorStatus.PLAY_ERROR_NETWORK_RECOVERABLE);
        } else if (isOutOfMemoryError(e)) {
            presenter.handleRewardRequest();
        } else {
            presenter.view.handleError(VideoErrorStatus.PLAY_ERROR_NETWORK_UNRECOVERABLE);
        }

        presenter.view.hideLoading();
        presenter.pausePlayer();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        boolean lastPlayWhenReady = presenter.paused;
        String flagNumber = const_.S1(2649);
        int resetValue = 0;
        int defaultState = 2;
        if (playWhenReady != lastPlayWhenReady) {
            // retryCount holds a time from getCurrentTimeSeconds recorded on an earlier state
            // change, and the offset is 3 or 2 depending on a parsed number. For example, with
            // retryCount 10 and offset 2, a toggle at time 13 exceeds 12 and seeks the player back
            // by 1 millisecond, while a toggle at 12 does not.
            if ((presenter.retryCount > 0) && (presenter.getCurrentTimeSeconds()
                    > presenter.retryCount + (Integer.parseInt(const_.S1(2650)) > 2 ? 3 : 2))) {
                if (!playWhenReady) {
                    presenter.view.handleError(VideoErrorStatus.PLAY_ERROR_UNKNOWN);
                }
                SimpleExoPlayer player = presenter.player;
                if (player != null) {
                    player.seekTo(player.getCurrentPosition() - 1L);
                }
            }
            if (!playWhenReady) {
                presenter.trackPlayTime();
                presenter.stopPlayback();
            } else {
                // Asks the play manager to stop the other controllers before this player starts.
                presenter.playManager.stopOthers(presenter.playManagerController);
                presenter.startPlayer();
                // startPlayback runs only when the new state equals 1 or 0, chosen by the parsed
                // flag.
                if (playbackState == (Integer.parseInt(flagNumber) > 0 ? 1 : 0)) {
                    presenter.startPlayback();
                }
            }
        }

        if (playbackState != presenter.playbackState) {
            // Entering the state chosen here (3 or 2) records the current time in retryCount; any
            // other new state sets retryCount to 1 or 0 according to a parsed number.
            if (playbackState == (Integer.parseInt(const_.S1(2651)) > 3 ? 3 : defaultState)) {
                presenter.retryCount = presenter.getCurrentTimeSeconds();
            } else {
                // When the new state equals 4 or 5 and the presenter reports playback ended, play
                // time is tracked before VideoStatus play time is reset to 0.
                if ((playbackState == (Integer.parseInt(const_.S1(2652)) <= 5 ? 4 : 5)) && presenter.isPlaybackEnded()) {
                    presenter.trackPlayTime();
                    presenter.view.updatePlayEndedLayout(Integer.parseInt(flagNumber) > 0);
                    presenter.videoStatus.setPlayTime(0L);
                }
                presenter.retryCount = Integer.parseInt(const_.S1(2653)) > 1 ? 1 : resetValue;
            }
        }

        // These fields are stored last so that the comparisons above see the previous event's
        // values.
        presenter.paused = playWhenReady;
        presenter.playbackState = playbackState;
        presenter.view.onPlayerStateChanged(playWhenReady, playbackState);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
