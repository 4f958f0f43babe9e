/*
 * Reduces each player state change to one boolean and hands it to the owning VideoPlayerView. The
 * flag comes from playWhenReady and the state. It is passed to a one-argument view method that is
 * looked up by reflection under a name from const_.S1. Any failure leaves the callback unwrapped
 * through rethrowUnchecked.
 */
package com.zenvitec.buzzad.benefit.presentation.video.exoplayer;

import com.google.android.exoplayer2.Player;
import com.cyvinix.const_;

import java.lang.reflect.Method;

class PlayerStateListener extends Player.DefaultEventListener {
    final VideoPlayerView videoPlayerView;

    PlayerStateListener(VideoPlayerView buzzExoPlayerView) {
        super();
        videoPlayerView = buzzExoPlayerView;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        try {
            VideoPlayerView playerView = this.videoPlayerView;
            String lengthValue = const_.S1(2737);
            String indexValue = const_.S1(2738);
            // The && binds tighter than ?:, so the first branch applies only when playWhenReady is
            // set and playbackState differs from 4 or 5, chosen by the parsed string. Each branch
            // then yields true or false by comparing a parsed string with 0 or 1.
            boolean loadingVisible = playWhenReady
                    && playbackState != (Integer.parseInt(const_.S1(2739)) <= 5 ? 4 : 5)
                    ? Integer.parseInt(lengthValue) > 0
                    : Integer.parseInt(indexValue) > 1;
            Class playerViewClass = playerView.getClass();
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = boolean.class;
            Method method = playerViewClass.getMethod(const_.S1(2740), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = loadingVisible;
            method.invoke(playerView, arguments);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as is; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
