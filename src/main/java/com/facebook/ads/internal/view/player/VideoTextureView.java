/*
 * A TextureView that owns a SimpleExoPlayer, renders its video onto the view's surface texture and
 * reports playback progress as MediaItem states to one PlayerListener. setSource releases any old
 * player, stores the URI and calls initPlayer, which builds and prepares the player, optionally
 * attaches a MediaController, and sets PREPARING. ExoPlayer callbacks in onPlayerStateChanged then
 * move the state to PREPARED, PAUSED, IDLE or PLAYBACK_COMPLETED, and run any start that setQueue
 * left pending. Surface-texture and window-focus callbacks record the state in stateWhenHidden
 * when the view is hidden and resume playback when it comes back. onMeasure sizes the view to the
 * video's aspect ratio.
 */
package com.facebook.ads.internal.view.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build.VERSION_CODES;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AdSessionTracker;
import unnamed.DeviceInfo4;
import unnamed.EventQueue;
import unnamed.MediaItem;
import unnamed.MediaSource2;
import unnamed.PlayerControls;
import unnamed.PlayerListener;
import unnamed.StringCipher;

@TargetApi(14)
public class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener, PlayerControls, ExoPlayer.$EventListener, SimpleExoPlayer.$VideoListener {
  private static final String EMPTY = "";
  /**
   * Passed to DefaultTrackSelector so the track selector posts its events on the thread that
   * created this view.
   */
  private final Handler handler = new Handler();

  /**
   * Set to STARTED by setQueue and cleared back to IDLE by release or by onPlayerStateChanged
   * after it runs the deferred start on READY.
   */
  private MediaItem pendingState = MediaItem.IDLE;
  /**
   * Seek target stored by seekTo2 while no player exists; onPlayerStateChanged applies it on READY
   * only if it lies strictly between 0 and the duration, then resets it to 0.
   */
  private long pendingSeekPosition;

  /**
   * The trigger most recently passed to setQueue; it is passed again when playback resumes from
   * READY, surface or focus callbacks.
   */
  private MediaSource2 playTrigger = MediaSource2.DEFAULT;

  private Uri videoUri;
  private PlayerListener stateListener;
  private Surface surface;
  @Nullable SimpleExoPlayer player;
  /**
   * Stored by setMediaTitle and tested in initPlayer to decide whether the media source is
   * prepared.
   */
  private String videoUrl;
  MediaController mediaController;
  private View touchView;
  private long startTimeMs;
  private long playbackTimeMs;
  private MediaItem state = MediaItem.IDLE;
  /**
   * State recorded when the surface is destroyed or focus is lost; STARTED is recorded whenever
   * controlsEnabled is set. A later resume is skipped only if this is PAUSED.
   */
  private MediaItem stateWhenHidden = MediaItem.IDLE;
  private boolean playWhenReady = false;
  private boolean controlsEnabled = false;
  /**
   * Last value given to setSpeed; it is handed to player.setVolume and re-applied on every READY
   * callback.
   */
  private float volume = 1f;
  /**
   * -1 means no seek is in progress; seekTo2 stores the position the seek started from, so the
   * next BUFFERING callback can report the start and current positions together.
   */
  private int lastPosition = -1;

  private boolean controlsHidden = false;
  /**
   * Set by setFullscreen; while true, pauseIfAllowed does nothing.
   */
  private boolean userPaused = false;
  private int videoWidth;
  private int videoHeight;

  public VideoTextureView(Context context) {
    super(context);
  }

  public VideoTextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Builds the player and prepares it. setSource is the only caller shown, and it has already
   * registered the texture listener and stored videoUri. Any throwable, including reflective
   * failures, is rethrown unchecked through sneakyThrow.
   */
  private void initPlayer() {
    try {
      DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
      AdaptiveVideoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveVideoTrackSelection.Factory(bandwidthMeter);
      // Adaptive video track selection is driven by the bandwidth meter, which is also passed to
      // the data source factory below so both share the same estimate.
      DefaultTrackSelector trackSelector = new DefaultTrackSelector(handler, videoTrackSelectionFactory);
      DefaultLoadControl loadControl = new DefaultLoadControl();

      player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector, loadControl);
      // This view receives size changes (which drive onMeasure) and playback state changes (which
      // drive the MediaItem state).
      player.setVideoListener(this);
      player.addListener(this);

      player.setPlayWhenReady(Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1);

      // The controller is built only if setLooping enabled controls and setPlaying has not hidden
      // them. Both flags must therefore be set before setSource or setQueue creates the player.
      if (controlsEnabled && !controlsHidden) {
        mediaController = new MediaController(getContext());
        // The controller is anchored to the view given to setVideoView when there is one,
        // otherwise to this view.
        View view = (touchView == null) ? this : touchView;
        String viewMethodName = StringCipher.decryptBytes12(250732442, -559136657, 2044873539, 949381074, new byte[]{});
        Class[] viewParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
        viewParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = View.class;
        // Finds, by a name from StringCipher, a MediaController method whose parameter array is
        // built from the anchor view type, and invokes it with the anchor view.
        Method viewMethod = mediaController.getClass().getMethod(viewMethodName, viewParamTypes);
        Object[] viewArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
        viewArgs[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = view;
        viewMethod.invoke(mediaController, viewArgs);

        // Adapter the controller calls back into. Position, duration and seeking are routed to
        // this view's own getBufferPercent, getVideoWidth and seekTo2. Pause goes to setMuted and
        // start goes to setQueue with USER_STARTED.
        MediaController.MediaPlayerControl playerControl = new MediaController.MediaPlayerControl() {

          @Override public boolean canPause() {
            return Integer.parseInt(StringCipher.decryptBytes3(1836380954, -161640105, new byte[]{-22})) > 0;
          }

          @Override public boolean canSeekBackward() {
            return Integer.parseInt(StringCipher.decryptBytes3(1836380954, -161640105, new byte[]{-22})) > 0;
          }

          @Override public boolean canSeekForward() {
            return Integer.parseInt(StringCipher.decryptBytes3(1836380954, -161640105, new byte[]{-22})) > 0;
          }

          @Override public int getAudioSessionId() {
            // Without a player this and getBufferPercentage return a StringCipher-derived 1 or 0
            // instead of querying the player.
            return (player != null) ? player.getAudioSessionId() : ((Integer.parseInt(StringCipher.decryptBytes2(-798819032, new byte[]{40}, -1178177800)) > 1) ? 1 : 0);
          }

          @Override public int getBufferPercentage() {
            return (player != null) ? player.getBufferedPercentage() : ((Integer.parseInt(StringCipher.decryptBytes2(-798819032, new byte[]{40}, -1178177800)) > 1) ? 1 : 0);
          }

          @Override public int getCurrentPosition() {
            // getBufferPercent returns the player's current position in milliseconds, so the
            // controller reads the playback position here.
            return getBufferPercent();
          }

          @Override public int getDuration() {
            // getVideoWidth returns the player's duration in milliseconds, not a pixel width.
            return getVideoWidth();
          }

          @Override public boolean isPlaying() {
            return (player != null) && player.getPlayWhenReady() ? Integer.parseInt(StringCipher.decryptBytes3(1836380954, -161640105, new byte[]{-22})) > 0 : Integer.parseInt(StringCipher.decryptBytes2(-798819032, new byte[]{40}, -1178177800)) > 1;
          }

          @Override public void pause() {
            setMuted(Integer.parseInt(StringCipher.decryptBytes3(1836380954, -161640105, new byte[]{-22})) > 0);
          }

          @Override public void seekTo(int pos) {
            seekTo2(pos);
          }

          @Override public void start() {
            setQueue(MediaSource2.USER_STARTED);
          }
        };
        String controlMethodName = StringCipher.decryptBytes7(1070722300, 1739474602, 1642856971, new byte[]{});
        Class[] controlParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
        controlParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = MediaController.MediaPlayerControl.class;
        // Same reflective pattern as above: a method looked up by name from StringCipher and
        // invoked with the MediaPlayerControl adapter.
        Method controlMethod = mediaController.getClass().getMethod(controlMethodName, controlParamTypes);
        Object[] controlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
        controlArgs[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = playerControl;
        controlMethod.invoke(mediaController, controlArgs);

        boolean controllerFlag = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0;
        // Invokes a third controller method, named by StringCipher, that takes one boolean,
        // passing controllerFlag.
        mediaController.getClass().getMethod(StringCipher.decryptBytes11(-300046810, -1388465448, -2086886501, new byte[]{}, 1055947715), boolean.class).invoke(mediaController, controllerFlag);
      }
      // The media source is prepared when videoUrl is null, when an int-returning method found on
      // it by reflection gives 0 or less, or when DeviceInfo4.shouldLoadVideo allows it. Otherwise
      // the player is created but not prepared.
      if ((videoUrl == null) || (Integer) videoUrl.getClass().getMethod(StringCipher.decryptBytes12(1174572836, -1592498847, 465210574, -1709234039, new byte[]{})).invoke(videoUrl) <= 0 || DeviceInfo4.shouldLoadVideo(getContext())) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), StringCipher.decryptBytes7(1143619166, -1479818243, -1978911831, new byte[]{})), bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // ExtractorMediaSource with no event handler or listener, so load errors reach this view
        // only through onPlayerError.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(videoUri, dataSourceFactory, extractorsFactory, null, null);
        player.prepare(mediaSource);
      }

      // PREPARING makes setSpeed only store the volume; onPlayerStateChanged applies it on READY.
      setState(MediaItem.PREPARING);
      // If the texture already exists, its availability callback will not fire again, so it is
      // called here by hand to attach the surface to the new player.
      if (isAvailable()) {
        onSurfaceTextureAvailable(getSurfaceTexture(), 0, 0);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Tears down the surface, the player and the controller, then returns to IDLE. Called by
   * setSource before a new player is built and by pause2.
   */
  private void releasePlayer() {
    try {
      if (surface != null) {
        // Invokes a no-argument method, named by StringCipher, on the Surface before dropping the
        // reference.
        surface.getClass().getMethod(StringCipher.decryptBytes6(-290243448, -975347852, new byte[]{}, -618514983), new Class[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0]).invoke(surface, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0]);
        surface = null;
      }
      if (player != null) {
        player.release();
        player = null;
      }
      // The controller is dropped with the player, so a new one is built on the next initPlayer if
      // controls are still enabled.
      mediaController = null;
      playWhenReady = Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1;
      setState(MediaItem.IDLE);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Ignores a repeated state, so the listener hears each transition once. Entering STARTED also
   * updates the playWhenReady field that onPlayerStateChanged compares on READY and resets on
   * ENDED.
   */
  private void setState(MediaItem newState) {
    if (newState != state) {
      state = newState;
      if (state == MediaItem.STARTED) {
        playWhenReady = (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0);
      }
      if (stateListener != null) {
        stateListener.onMediaChanged(newState);
      }
    }
  }

  /**
   * Used on window-focus loss; setFullscreen(true) suppresses it.
   */
  public void pauseIfAllowed() {
    if (!userPaused) {
      setMuted(Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1);
    }
  }

  @Override public void play() {
    // Marks playback as completed without touching the player; a READY callback will then not move
    // the state to PREPARED.
    setState(MediaItem.PLAYBACK_COMPLETED);
  }

  @Override public void pause2() {
    releasePlayer();
  }

  /**
   * With a player, the current position is saved in lastPosition before seeking so BUFFERING can
   * report the jump. Without one, the target waits in pendingSeekPosition until READY.
   */
  @Override public void seekTo2(int ms) {
    if (player != null) {
      lastPosition = getBufferPercent();
      player.seekTo(ms);
    } else {
      pendingSeekPosition = ms;
    }
  }

  /**
   * With a player, sets its play-when-ready flag to a StringCipher-derived value; without one, the
   * state simply drops to IDLE.
   */
  @Override public void setMuted(boolean isMuted) {
    if (player != null) {
      player.setPlayWhenReady(Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1);
    } else {
      setState(MediaItem.IDLE);
    }
  }

  @Override public View getVideoView() {
    return this;
  }

  @Override public int getVideoWidth() {
    // Returns the player's duration in milliseconds cast to int; without a player, a
    // StringCipher-derived 1 or 0.
    return (player == null) ? (Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1) ? 1 : 0 : (int) player.getDuration();
  }

  @Override public float getSpeed() {
    return volume;
  }

  @Override public void onLoadingChanged(boolean isLoading) {
  }

  // Fits the view to the video's aspect ratio within the given measure specs.
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    try {
      // These defaults apply when the video size is still 0 in either dimension, so the view takes
      // whatever the specs allow.
      int width = getDefaultSize(videoWidth, widthMeasureSpec);
      int height = getDefaultSize(videoHeight, heightMeasureSpec);
      if ((videoWidth > 0) && (videoHeight > 0)) {
        // Mode and size of each spec come from static int methods looked up by name on a class
        // named by StringCipher. The modes are then compared with the MeasureSpec constants.
        Class<?> specClass = Class.forName(StringCipher.decryptBytes3(-787228582, -1276673639, new byte[]{}));
        String widthModeMethodName = StringCipher.decryptBytes8(new byte[]{}, 1013932764, -1702377847, 665340075, -2139103973);
        Class[] widthModeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
        widthModeTypes[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = int.class;
        Method widthModeMethod = specClass.getMethod(widthModeMethodName, widthModeTypes);
        Object[] widthModeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
        widthModeArgs[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = widthMeasureSpec;
        int widthMode = (Integer) widthModeMethod.invoke(null, widthModeArgs);

        Class<?> specClass2 = Class.forName(StringCipher.decryptBytes3(-787228582, -1276673639, new byte[]{}));
        String widthSizeMethodName = StringCipher.decryptBytes7(725308572, -1638069075, 717191587, new byte[]{});
        Class[] widthSizeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
        widthSizeTypes[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = int.class;
        Method widthSizeMethod = specClass2.getMethod(widthSizeMethodName, widthSizeTypes);
        Object[] widthSizeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
        widthSizeArgs[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = widthMeasureSpec;
        width = (Integer) widthSizeMethod.invoke(null, widthSizeArgs);

        Class<?> specClass3 = Class.forName(StringCipher.decryptBytes3(-787228582, -1276673639, new byte[]{}));
        String heightModeMethodName = StringCipher.decryptBytes8(new byte[]{}, 1013932764, -1702377847, 665340075, -2139103973);
        Class[] heightModeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
        heightModeTypes[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = int.class;
        int heightMode = (Integer) specClass3.getMethod(heightModeMethodName, heightModeTypes).invoke(null, heightMeasureSpec);
        int heightSize = (Integer) Class.forName(StringCipher.decryptBytes3(-787228582, -1276673639, new byte[]{})).getMethod(StringCipher.decryptBytes7(725308572, -1638069075, 717191587, new byte[]{}), int.class).invoke(null, heightMeasureSpec);

        // Both exact: keep the aspect by shrinking one side. Example with video 1920x1080 and
        // specs 1000x1000: 1920*1000 = 1,920,000 > 1000*1080 = 1,080,000, so the height becomes
        // 1080*1000/1920 = 562 and the width stays 1000.
        if ((widthMode == MeasureSpec.EXACTLY) && (heightMode == MeasureSpec.EXACTLY)) {
          if ((videoWidth * heightSize) < (width * videoHeight)) {
            width = videoWidth * heightSize / videoHeight;
            height = heightSize;
          } else if ((videoWidth * heightSize) > (width * videoHeight)) {
            height = videoHeight * width / videoWidth;
          } else {
            height = heightSize;
          }
        } else if (widthMode == MeasureSpec.EXACTLY) {
          height = videoHeight * width / videoWidth;
          if ((heightMode == MeasureSpec.AT_MOST) && (height > heightSize)) {
            height = heightSize;
          }
        } else if (heightMode == MeasureSpec.EXACTLY) {
          int scaledWidth = videoWidth * heightSize / videoHeight;
          if ((widthMode != MeasureSpec.AT_MOST) || (scaledWidth <= width)) {
            width = scaledWidth;
          }
          height = heightSize;
        } else {
          int scaledWidth = videoWidth;
          int scaledHeight = heightSize;
          if ((heightMode == MeasureSpec.AT_MOST) && (videoHeight > heightSize)) {
            scaledWidth = videoWidth * heightSize / videoHeight;
          } else {
            scaledHeight = videoHeight;
          }
          if ((widthMode == MeasureSpec.AT_MOST) && (scaledWidth > width)) {
            height = videoHeight * width / videoWidth;
          } else {
            height = scaledHeight;
            width = scaledWidth;
          }
        }
      }
      setMeasuredDimension(width, height);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Moves to ERROR and queues an AdSessionTracker built from the exception and a StringCipher
   * string on EventQueue.
   */
  @Override public void onPlayerError(ExoPlaybackException error) {
    setState(MediaItem.ERROR);
    error.printStackTrace();
    EventQueue.enqueue(AdSessionTracker.fromException(error, StringCipher.decryptBytes1(new byte[]{}, 2071608341, 60574297)));
  }

  /**
   * Maps ExoPlayer states onto MediaItem states. The playWhenReady parameter is the player's flag,
   * while this.playWhenReady is the field last set through setState, releasePlayer or ENDED.
   */
  @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    try {
      if (playbackState == ExoPlayer.STATE_BUFFERING) {
        // A non-negative lastPosition means this buffering comes from seekTo2. The listener gets
        // the seek start and the current position, and lastPosition is reset so one seek is
        // reported once.
        if (lastPosition >= 0) {
          int seekStartPosition = lastPosition;
          lastPosition = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1747978530, -1057536570, -1453550461)) > -2 ? -1 : -2;
          stateListener.onVideoSizeChanged(seekStartPosition, getBufferPercent());
        }
      } else if (playbackState == ExoPlayer.STATE_READY) {
        if (startTimeMs != 0) {
          // playbackTimeMs is the result of a static no-argument long method, found by
          // StringCipher names, minus startTimeMs; it is computed only when startTimeMs is
          // non-zero.
          playbackTimeMs = (Long) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1562997572, -488164165, 1039615947, 1464970012)).getMethod(StringCipher.decryptBytes9(-768239534, new byte[]{}, -1182007475, 1769643984, -1769264372), new Class[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) <= 1 ? 0 : 1]) - startTimeMs;
        }

        setSpeed(volume);

        // Example: a pending 5000 ms seek in a 30000 ms video is applied and cleared. A pending
        // value of 0 or at or past the end is left untouched.
        if ((pendingSeekPosition > 0) && (pendingSeekPosition < player.getDuration())) {
          player.seekTo(pendingSeekPosition);
          pendingSeekPosition = 0;
        }

        // PAUSED is reported only when the player is mid-stream, not set to play, and the field
        // still expects playback. In every other case, a READY player that is not playing becomes
        // PREPARED, unless it is already PLAYBACK_COMPLETED.
        if ((player.getCurrentPosition() == 0) || playWhenReady || !this.playWhenReady) {
          if (!playWhenReady && state != MediaItem.PLAYBACK_COMPLETED) {
            setState(MediaItem.PREPARED);

            // Runs the start that setQueue deferred while the player was being built, using the
            // stored trigger.
            if (pendingState == MediaItem.STARTED) {
              setQueue(playTrigger);
              pendingState = MediaItem.IDLE;
            }
          }
        } else {
          setState(MediaItem.PAUSED);
        }
      } else if (playbackState == ExoPlayer.STATE_IDLE) {
        setState(MediaItem.IDLE);
      } else if (playbackState == ExoPlayer.STATE_ENDED) {
        // Completion is reported only if the player was set to play; the player is then stopped
        // and rewound to its default position when it is not playing.
        if (playWhenReady) {
          setState(MediaItem.PLAYBACK_COMPLETED);
        }

        if (player != null) {
          player.setPlayWhenReady(Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1);
          if (!playWhenReady) {
            player.seekToDefaultPosition();
          }
        }

        this.playWhenReady = (Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override public void onRenderedFirstFrame() {
  }

  /**
   * Replaces any existing Surface, after invoking a StringCipher-named no-argument method on the
   * old one, with one wrapping the new texture. The new Surface is then handed to the player.
   * Playback resumes when the view is PAUSED but was not PAUSED when it was hidden.
   */
  @Override public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    try {
      if (this.surface != null) {
        this.surface.getClass().getMethod(StringCipher.decryptBytes6(-290243448, -975347852, new byte[]{}, -618514983), new Class[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0]).invoke(this.surface, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) <= 1 ? 0 : 1]);
      }

      this.surface = new Surface(surface);

      // Without a player the new Surface is kept and attached later, when initPlayer calls this
      // method again.
      if (player == null) return;
      player.setVideoSurface(this.surface);
      if ((state == MediaItem.PAUSED) && (stateWhenHidden != MediaItem.PAUSED)) {
        setQueue(playTrigger);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Detaches the Surface from the player and records stateWhenHidden before pausing, so
   * onSurfaceTextureAvailable can decide whether to resume. The return value tells TextureView
   * whether to release the SurfaceTexture.
   */
  @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    try {
      if (this.surface != null) {
        this.surface.getClass().getMethod(StringCipher.decryptBytes6(-290243448, -975347852, new byte[]{}, -618514983), new Class[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0]).invoke(this.surface, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0]);
        this.surface = null;
        if (player != null) this.player.setVideoSurface(null);
      }
      stateWhenHidden = controlsEnabled ? MediaItem.STARTED : state;
      if (state != MediaItem.PAUSED) setMuted(Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1);
      return Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
  }

  @Override public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  /**
   * Stores the video size for onMeasure; a re-layout is requested only when both sides are
   * non-zero.
   */
  @Override public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    videoWidth = width;
    videoHeight = height;
    if ((videoWidth != 0) && (videoHeight != 0)) {
      requestLayout();
    }
  }

  /**
   * Pauses on focus loss and resumes on regain with the same rules as the surface callbacks, but
   * does nothing without a player or when a boolean method of the controller, named by
   * StringCipher, returns true.
   */
  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    try {
      super.onWindowFocusChanged(hasWindowFocus);

      if (player == null) return;
      if (mediaController != null && (Boolean) mediaController.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 730881544, -2083909189), new Class[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0]).invoke(mediaController, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) <= 1 ? 0 : 1])) {
        return;
      }

      if (!hasWindowFocus) {
        stateWhenHidden = controlsEnabled ? MediaItem.STARTED : state;
        if (state != MediaItem.PAUSED) pauseIfAllowed();
      } else if ((state == MediaItem.PAUSED) && (stateWhenHidden != MediaItem.PAUSED)) {
        setQueue(playTrigger);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public MediaItem getPendingState() {
    return pendingState;
  }

  public void onPositionDiscontinuity() {
  }

  public void onTimelineChanged(Timeline timeline, Object manifest) {
  }

  public void onRepeatModeChanged() {
  }

  /**
   * Entry point for a new video: an existing player is released first so two players never hold
   * the surface, then a fresh one is built for the URI.
   */
  @Override public void setSource(Uri uri) {
    if (player != null) {
      releasePlayer();
    }
    videoUri = uri;
    setSurfaceTextureListener(this);
    initPlayer();
  }

  /**
   * Returns the player's current playback position in milliseconds; without a player, a
   * StringCipher-derived 1 or 0.
   */
  @Override public int getBufferPercent() {
    return (player != null) ? (int) player.getCurrentPosition() : ((Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1) ? 1 : 0);
  }

  /**
   * Requests playback. With no player, it rebuilds one from the stored URI and leaves pendingState
   * as STARTED, so onPlayerStateChanged starts it on READY. Otherwise it starts at once from
   * PREPARED, PAUSED or PLAYBACK_COMPLETED and is deferred in any other state.
   */
  @Override public void setQueue(MediaSource2 playTrigger) {
    pendingState = MediaItem.STARTED;
    this.playTrigger = playTrigger;
    if (player == null) {
      setSource(videoUri);
    } else if ((state == MediaItem.PREPARED) || (state == MediaItem.PAUSED) || (state == MediaItem.PLAYBACK_COMPLETED)) {
      player.setPlayWhenReady(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0);
      setState(MediaItem.STARTED);
    }
  }

  @Override public void setPlayerListener(PlayerListener listener) {
    stateListener = listener;
  }

  @Override public long getDuration2() {
    return playbackTimeMs;
  }

  @Override public MediaItem getMediaItem() {
    return state;
  }

  @Override public MediaSource2 getQueue() {
    return playTrigger;
  }

  /**
   * The volume is always stored, but it is passed to the player only after preparation; before
   * that, the READY callback applies it.
   */
  @Override public void setSpeed(float speed) {
    volume = speed;
    if ((player != null) && (state != MediaItem.PREPARING) && (state != MediaItem.IDLE)) player.setVolume(speed);
  }

  @Override public void setMediaTitle(String title) {
    videoUrl = title;
  }

  /**
   * Sets controlsEnabled, which initPlayer reads. When controls are enabled and not hidden, it
   * also installs a touch listener that, for events whose reflected int value matches a
   * StringCipher value, calls one of two controller methods depending on a boolean controller
   * method.
   */
  @Override public void setLooping(boolean looping) {
    controlsEnabled = looping;
    if (controlsEnabled && !controlsHidden) {
      setOnTouchListener(new OnTouchListener() {
        @Override public boolean onTouch(View view, MotionEvent event) {
          try {
            if ((mediaController != null) && ((Integer) event.getClass().getMethod(StringCipher.decryptBytes6(-1924521696, -890163356, new byte[]{}, -737617800), new Class[Integer.parseInt(StringCipher.decryptBytes7(-691561287, -1853850653, -1797206880, new byte[]{91})) > 1 ? 1 : 0]).invoke(event, new Object[Integer.parseInt(StringCipher.decryptBytes7(-691561287, -1853850653, -1797206880, new byte[]{91})) > 1 ? 1 : 0]) == (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1618418308, 17420985, -640090636, -220311908)) > 0 ? 1 : 0))) {
              if ((Boolean) mediaController.getClass().getMethod(StringCipher.decryptBytes3(468453544, 1166615613, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes7(-691561287, -1853850653, -1797206880, new byte[]{91})) > 1 ? 1 : 0]).invoke(mediaController, new Object[Integer.parseInt(StringCipher.decryptBytes7(-691561287, -1853850653, -1797206880, new byte[]{91})) > 1 ? 1 : 0])) {
                mediaController.getClass().getMethod(StringCipher.decryptBytes6(487032379, -961712974, new byte[]{}, -959077236), new Class[Integer.parseInt(StringCipher.decryptBytes7(-691561287, -1853850653, -1797206880, new byte[]{91})) > 1 ? 1 : 0]).invoke(mediaController, new Object[Integer.parseInt(StringCipher.decryptBytes7(-691561287, -1853850653, -1797206880, new byte[]{91})) > 1 ? 1 : 0]);
              } else {
                mediaController.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -952382646, -1463246098, -265079426, 587529128), new Class[Integer.parseInt(StringCipher.decryptBytes7(-691561287, -1853850653, -1797206880, new byte[]{91})) > 1 ? 1 : 0]).invoke(mediaController, new Object[Integer.parseInt(StringCipher.decryptBytes7(-691561287, -1853850653, -1797206880, new byte[]{91})) > 1 ? 1 : 0]);
              }
            }
            return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1618418308, 17420985, -640090636, -220311908)) > 0;
          } catch (Throwable e) {
            throw sneakyThrow(e);
          }
        }
      });
    }
  }

  @Override public void setVideoView(View videoView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // The stored view becomes the controller's anchor on the next initPlayer.
    touchView = videoView;
    OnTouchListener touchListener = new OnTouchListener() {
      @Override public boolean onTouch(View view, MotionEvent event) {
        try {
          if ((mediaController != null) && ((Integer) event.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1206638751, -1261829184), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 382225853, -1964071550, -1526195499)) > 1 ? 1 : 0]).invoke(event, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 382225853, -1964071550, -1526195499)) > 1 ? 1 : 0]) == (Integer.parseInt(StringCipher.decryptBytes11(-481661098, 1899245158, 1726682646, new byte[]{-61}, 634867692)) > 0 ? 1 : 0))) {
            if ((Boolean) mediaController.getClass().getMethod(StringCipher.decryptBytes5(1752456450, new byte[]{}, 1413832186, -305119328), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 382225853, -1964071550, -1526195499)) > 1 ? 1 : 0]).invoke(mediaController, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 382225853, -1964071550, -1526195499)) > 1 ? 1 : 0])) {
              mediaController.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -817872638, -758942313, -1233584761), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 382225853, -1964071550, -1526195499)) > 1 ? 1 : 0]).invoke(mediaController, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 382225853, -1964071550, -1526195499)) > 1 ? 1 : 0]);
            } else {
              mediaController.getClass().getMethod(StringCipher.decryptBytes3(-1153241502, -759554968, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 382225853, -1964071550, -1526195499)) > 1 ? 1 : 0]).invoke(mediaController, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 382225853, -1964071550, -1526195499)) > 1 ? 1 : 0]);
            }

          }
          return Integer.parseInt(StringCipher.decryptBytes11(-481661098, 1899245158, 1726682646, new byte[]{-61}, 634867692)) > 0;
        } catch (Throwable e) {
          throw sneakyThrow(e);
        }
      }
    };
    // The listener is installed on the given view through a method named by StringCipher that
    // takes an OnTouchListener; its handler mirrors the one in setLooping.
    String listenerMethodName = StringCipher.decryptBytes3(766478251, 270058182, new byte[]{});
    Class[] listenerParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
    listenerParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) > 1 ? 1 : 0] = OnTouchListener.class;
    Method listenerMethod = videoView.getClass().getMethod(listenerMethodName, listenerParamTypes);
    Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-109}, -1412809800, 1583638536, -316807484)) > 0 ? 1 : 0];
    listenerArgs[Integer.parseInt(StringCipher.decryptBytes5(-1686697327, new byte[]{54}, -1269765608, -472744537)) <= 1 ? 0 : 1] = touchListener;
    listenerMethod.invoke(videoView, listenerArgs);
  }

  @Override public void setFullscreen(boolean fullScreen) {
    userPaused = fullScreen;
  }

  @Override public void setPlaying(boolean playing) {
    // Read by initPlayer and setLooping; when set, no controller or touch listener is created.
    controlsHidden = playing;
  }

  @Override public int getVideoHeight() {
    return videoHeight;
  }

  @Override public int getIndex() {
    // Returns the stored video pixel width.
    return videoWidth;
  }

  /**
   * Unlike releasePlayer, it stops the player before releasing it, clears any pending start, and
   * leaves the Surface and controller in place.
   */
  @Override public void release() {
    pendingState = MediaItem.IDLE;
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
    setState(MediaItem.IDLE);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The declared RuntimeException return lets callers write throw sneakyThrow(e) so the compiler
    // treats the call as ending the method; the cast is unchecked, so the original throwable
    // propagates unchanged.
    throw (T) thrown;
  }
}
