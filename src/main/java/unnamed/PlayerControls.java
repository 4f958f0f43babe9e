/*
 * Declares a player contract: play, pause, release, looping, mute, speed, seeking, fullscreen, a
 * source or MediaSource2 queue, a video view with size queries, and a PlayerListener registration.
 * Four setters (setPlaying, setSource, setSpeed and setVideoView) declare the checked reflection
 * exceptions, so callers must handle them.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public interface PlayerControls {

    int getIndex();

    float getSpeed();

    View getVideoView();

    int getVideoWidth();

    int getVideoHeight();

    void pause2();

    void play();

    void release();

    void setLooping(boolean looping);

    void setMediaTitle(String title);

    void setMuted(boolean muted);

    void setPlaying(boolean playing) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void setPlayerListener(PlayerListener listener);

    void setQueue(MediaSource2 mediaSource2);

    void setSource(Uri uri) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void setSpeed(float speed) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void setVideoView(View view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    int getBufferPercent();

    MediaItem getMediaItem();

    MediaSource2 getQueue();

    long getDuration2();

    void seekTo2(int timeMs);

    void setFullscreen(boolean fullscreen);
}
