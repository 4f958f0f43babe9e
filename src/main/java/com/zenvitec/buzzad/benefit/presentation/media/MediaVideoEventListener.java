/*
 * Adapts video-view events to a MediaView. An error is forwarded to each element of
 * mediaView.mediaErrorListeners, walked with an iterator whose methods are looked up by name. The
 * play, replay, pause and go-to callbacks set the view's playing flag from parsed const_.S1
 * values. The play and replay callbacks also return a boolean chosen by comparing those values.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.video.VideoAdView;
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Set;

// Member names used here are decoded at runtime and reached through reflection.
class MediaVideoEventListener implements VideoAdView.OnVideoEventListener {
    final MediaView mediaView;

    MediaVideoEventListener(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public void onError(@NonNull VideoErrorStatus videoErrorStatus, @Nullable String message) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Nothing here catches exceptions. A listener that throws stops delivery to the listeners
        // after it, and the exception reaches the caller.
        Set listeners = mediaView.mediaErrorListeners;
        Class setClass = listeners.getClass();
        String predicate = const_.S1(2134);
        Class[] paramTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
        Iterator iterator = (Iterator) setClass.getMethod(const_.S1(2135), paramTypes)
                .invoke(listeners, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
        // The loop ends only when the reflected check on the iterator returns false. Each pass
        // takes one element and casts it to OnMediaErrorListener, so a foreign element throws
        // ClassCastException.
        while (true) {
            Class iteratorClass = iterator.getClass();
            Class[] checkParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
            if (!(Boolean) iteratorClass.getMethod(const_.S1(2136), checkParamTypes)
                    .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0])) {
                return;
            }
            Class itemIteratorClass = iterator.getClass();
            Class[] itemParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
            ((MediaView.OnMediaErrorListener) itemIteratorClass.getMethod(const_.S1(2137), itemParamTypes)
                    .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]))
                    .onVideoError(mediaView, videoErrorStatus, message);
        }
    }

    @Override
    public boolean onPlayClicked() {
        // The state is read once before any change. When the view is not playing, the flag is left
        // alone and only a value is returned.
        boolean playing = mediaView.isPlaying();
        String predicate = const_.S1(2140);
        boolean fallback = false;
        if (playing) {
            mediaView.setPlaying(Integer.parseInt(predicate) > 1);
            // While playing, the flag is changed first. The return value then comes from a
            // separate comparison of the const_.S1(2141) value with zero.
            return Integer.parseInt(const_.S1(2141)) > 0 ? true : fallback;
        }
        return Integer.parseInt(predicate) > 1 ? true : fallback;
    }

    @Override
    public void onPauseClicked() {
        // Pause sets the flag whether or not the view is currently playing.
        mediaView.setPlaying(Integer.parseInt(const_.S1(2139)) > 1);
    }

    @Override
    public boolean onReplayClicked() {
        // Same shape as onPlayClicked, with its own const_.S1 entries deciding the new flag and
        // the return value.
        boolean playing = mediaView.isPlaying();
        String predicate = const_.S1(2142);
        boolean fallback = false;
        if (playing) {
            mediaView.setPlaying(Integer.parseInt(predicate) > 1);
            return Integer.parseInt(const_.S1(2143)) > 0 ? true : fallback;
        }
        return Integer.parseInt(predicate) > 1 ? true : fallback;
    }

    @Override
    public void onGoToClicked() {
        // Go-to also sets the flag without checking the current state.
        mediaView.setPlaying(Integer.parseInt(const_.S1(2138)) > 1);
    }
}
