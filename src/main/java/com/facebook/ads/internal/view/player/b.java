/*
 * Plays a video from a Uri into a TextureView through an Android MediaPlayer, invoking most
 * player, surface and controller methods reflectively by names returned from StringCipher. Callers
 * set a source and call setQueue. setSource prepares asynchronously, and onPrepared applies the
 * speed, any pending seek and a start requested in the meantime. state holds what the player has
 * reached and is reported to the PlayerListener on each change. targetState, targetAction,
 * savedState and seekPosition carry intent across release, surface loss and focus loss so that
 * playback can resume. onMeasure fits the video aspect ratio, and an optional MediaController is
 * driven through playerControl and the b$2 and b$3 touch listeners.
 */
package com.facebook.ads.internal.view.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.MediaItem;
import unnamed.MediaSource2;
import unnamed.PlayerControls;
import unnamed.PlayerListener;
import unnamed.StringCipher;

/**
 * Implements every MediaPlayer callback itself, and setSource registers this view for each of
 * them, so all player events arrive on the methods below.
 */
@TargetApi(14)
public class b extends TextureView implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener, PlayerControls {

    private static final String TAG = "";

    /**
     * Null before setSource and after release, pause2 or a failed setSource. Nearly every method
     * checks it before touching the player.
     */
    @Nullable private MediaPlayer mediaPlayer;
    /**
     * Built once from the SurfaceTexture in onSurfaceTextureAvailable and kept for each new player
     * until onSurfaceTextureDestroyed drops it.
     */
    private Surface surface;
    private PlayerListener listener;

    /**
     * Kept so that setQueue can rebuild a player through setSource after release has dropped the
     * old one.
     */
    private Uri uri;
    private long timestamp;
    /**
     * What the player has actually reached. It changes only through setCurrentState, so the
     * listener hears each real change once.
     */
    private MediaItem state = MediaItem.IDLE;
    /**
     * The requested outcome: setQueue sets STARTED, setMuted PAUSED and release IDLE. onPrepared
     * starts playback only when it is STARTED.
     */
    private MediaItem targetState = MediaItem.IDLE;
    /**
     * State remembered when the surface or window focus goes away. PAUSED here stops
     * onSurfaceTextureAvailable and onWindowFocusChanged from resuming.
     */
    private MediaItem savedState = MediaItem.IDLE;
    /**
     * Pending seek in milliseconds. onPrepared and setQueue apply it only when it is positive, and
     * release stores the last player position here for resuming.
     */
    private int seekPosition = 0;
    /**
     * Video size from the player. It is 0 until onPrepared or onVideoSizeChanged, and onMeasure
     * keeps default sizing while either dimension is 0.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    /**
     * Stored even without a player, so that onPrepared can pass it to setSpeed once the player is
     * ready.
     */
    private float playbackSpeed = 1.0f;
    /**
     * Set by setLooping. It decides whether onPrepared builds a MediaController and what
     * savedState records on surface or focus loss.
     */
    private boolean showMediaController = false;
    /**
     * Errors in STARTED state trigger a release and restart while this stays above 0, and each
     * retry lowers it.
     */
    private int retryCount = 3;
    /**
     * Set by setFullscreen. While true, maybePause does nothing.
     */
    private boolean controlsDisabled = false;
    /**
     * Position captured by seekTo2 before seeking and reported with seekPosition in
     * onSeekComplete.
     */
    private int lastPosition = 0;
    /**
     * Package-private so that b$2 and b$3 can read it. Created in onPrepared.
     */
    MediaController mediaController;
    /**
     * Set by setPlaying. Once set, onPrepared builds no controller and both touch listeners skip
     * it.
     */
    boolean controllerHidden = false;
    /**
     * View from setVideoView that the controller anchors to. This view is used instead while it is
     * null.
     */
    private View anchorView;
    /**
     * Start reason given to setQueue. It is replayed when playback restarts after an error, a
     * returning surface or regained focus.
     */
    private MediaSource2 targetAction = MediaSource2.AUTO_STARTED;

    public b(final Context context) {
        super(context);
    }

    public b(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public b(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API 21, which is why the annotation is
     * raised here.
     */
    @TargetApi(21)
    public b(final Context context, final AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private boolean isInPlaybackState() {
        // Returns one of two flags parsed from StringCipher strings: the first when state is none
        // of PREPARED, STARTED, PAUSED or PLAYBACK_COMPLETED, the second when it is one of them.
        // seekTo2 uses it to choose between seeking now and storing the position.
        return state != MediaItem.PREPARED
                && state != MediaItem.STARTED
                && state != MediaItem.PAUSED
                && state != MediaItem.PLAYBACK_COMPLETED
                ? Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1
                : Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0;
    }

    private void setCurrentState(MediaItem playerState) {
        // Skips equal states, so repeating a state does not notify the listener twice.
        if (playerState != this.state) {
            this.state = playerState;
            if (this.listener != null) {
                this.listener.onMediaChanged(playerState);
            }
        }
    }

    private boolean isPlayable() {
        // Checks PREPARING and PREPARED the same way and picks between the two parsed flags.
        // setMuted returns early whenever this yields false.
        return state != MediaItem.PREPARING
                && state != MediaItem.PREPARED
                ? Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0
                : Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1;
    }

    public void maybePause() {
        // controlsDisabled, set through setFullscreen, blocks this. onWindowFocusChanged calls it
        // when focus is lost.
        if (!controlsDisabled) {
            setMuted(Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1);
        }
    }

    @Override
    public void play() {
        // Marks completion before release, so the listener sees PLAYBACK_COMPLETED and then the
        // IDLE that release sets.
        setCurrentState(MediaItem.PLAYBACK_COMPLETED);
        release();
        // Overwrites any position release just stored in seekPosition with a value parsed from a
        // StringCipher string.
        seekPosition = Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) <= 1 ? 0 : 1;
    }

    @Override
    public void pause2() {
        try {
            // Detaches the player in a fixed order: the Surface setter and each listener setter
            // receive null, a final no-argument method runs, and the reference is dropped so later
            // calls see no player.
            if (mediaPlayer != null) {
                Class surfaceClass = mediaPlayer.getClass();
                String surfaceMethodName = StringCipher.decodeFourthOfFour(1554654623, 1634240398, 2010269379, new byte[]{});
                Class[] surfaceTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                surfaceTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = Surface.class;
                Method surfaceMethod = surfaceClass.getMethod(surfaceMethodName, surfaceTypes);
                Object[] surfaceArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                surfaceArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = null;
                surfaceMethod.invoke(mediaPlayer, surfaceArgs);
                Class bufferingClass = mediaPlayer.getClass();
                String bufferingMethodName = StringCipher.decodeThirdOfFour(-1799858727, 1010012050, new byte[]{}, 1635424919);
                Class[] bufferingTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                bufferingTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = MediaPlayer.OnBufferingUpdateListener.class;
                Method bufferingMethod = bufferingClass.getMethod(bufferingMethodName, bufferingTypes);
                Object[] bufferingArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                bufferingArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = null;
                bufferingMethod.invoke(mediaPlayer, bufferingArgs);
                Class completionClass = mediaPlayer.getClass();
                String completionMethodName = StringCipher.decodeFirstOfFour(new byte[]{}, -478824851, 873525942, 2034279533);
                Class[] completionTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                completionTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = MediaPlayer.OnCompletionListener.class;
                // Passing an array holding one null makes the varargs invoke receive a single null
                // argument rather than a null argument array.
                completionClass.getMethod(completionMethodName, completionTypes).invoke(mediaPlayer, new Object[]{null});
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeFirstOfFive(new byte[]{}, -322752481, 525229758, -1073554026, 596213959),
                                MediaPlayer.OnErrorListener.class).invoke(mediaPlayer, new Object[]{null});
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeFourthOfFive(-675694703, 1561776176, 1041300081, new byte[]{}, -859386853),
                                MediaPlayer.OnInfoListener.class).invoke(mediaPlayer, new Object[]{null});
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeThirdOfFive(1497663732, -1538420916, new byte[]{}, 859517337, 1410630496),
                                MediaPlayer.OnPreparedListener.class).invoke(mediaPlayer, new Object[]{null});
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeFifthOfFive(170904117, -164488120, -1126842362, 1752559631, new byte[]{}),
                                MediaPlayer.OnVideoSizeChangedListener.class).invoke(mediaPlayer, new Object[]{null});
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, -1077093951, 2133210580),
                                MediaPlayer.OnSeekCompleteListener.class).invoke(mediaPlayer, new Object[]{null});
                // Runs after every listener is cleared, so no callback from this player reaches
                // the view during the call.
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeThirdOfFour(-1426652027, -565509846, new byte[]{}, -316629354))
                        .invoke(mediaPlayer);
                mediaPlayer = null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void seekTo2(final int positionInMs) {
        try {
            // Seeks at once only with a player in a playback state. Otherwise the position waits
            // in seekPosition for onPrepared or setQueue.
            if (mediaPlayer != null && isInPlaybackState()) {
                // Accepts only positions strictly between 0 and the value getVideoWidth reads from
                // the player. For example, with 60000 returned, 0 and 60000 are ignored and 30000
                // seeks.
                if (positionInMs < getVideoWidth() && positionInMs > 0) {
                    // Records where playback was before the seek so that onSeekComplete can report
                    // both ends.
                    lastPosition = getBufferPercent();
                    seekPosition = positionInMs;
                    Class seekClass = mediaPlayer.getClass();
                    String seekMethodName = StringCipher.decodeSecondOfFour(2031302265, new byte[]{}, -1559245174, -1901369784);
                    Class[] seekTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                    seekTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = int.class;
                    Method seekMethod = seekClass.getMethod(seekMethodName, seekTypes);
                    Object[] seekArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                    seekArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) <= 1 ? 0 : 1] = positionInMs;
                    seekMethod.invoke(mediaPlayer, seekArgs);
                }
            } else {
                // Zero and negative values are stored too, but onPrepared and setQueue ignore
                // seekPosition unless it is positive.
                seekPosition = positionInMs;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setMuted(boolean muted) {
        try {
            // The request is recorded even when nothing can change now, so a later onPrepared will
            // not start playback on its own.
            targetState = MediaItem.PAUSED;
            if (mediaPlayer != null) {
                // While isPlayable yields false, the call leaves state and savedState untouched.
                if (!isPlayable()) {
                    return;
                }
                // savedState PAUSED blocks automatic resume when the surface or window focus
                // returns.
                if (muted) {
                    savedState = MediaItem.PAUSED;
                }
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeFirstOfFour(new byte[]{}, 1327889659, 920976943, 1070413835),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                        .invoke(mediaPlayer,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) <= 1 ? 0 : 1]);
                // Completed playback keeps its state, so the listener is not told PAUSED after the
                // end.
                if (state == MediaItem.PLAYBACK_COMPLETED) {
                    return;
                }
                setCurrentState(MediaItem.PAUSED);
            } else {
                // Without a player the state falls to IDLE.
                setCurrentState(MediaItem.IDLE);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public View getVideoView() {
        return this;
    }

    @Override
    public int getVideoWidth() {
        try {
            // Reads the player value only in STARTED, PAUSED, PREPARED or PLAYBACK_COMPLETED.
            // Without a player, or in any other state, it returns 0 or 1 from a parsed string.
            if (mediaPlayer == null) {
                return Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0;
            }
            if (getMediaItem() == MediaItem.STARTED
                    || getMediaItem() == MediaItem.PAUSED
                    || getMediaItem() == MediaItem.PREPARED
                    || getMediaItem() == MediaItem.PLAYBACK_COMPLETED) {
                return (Integer) mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeFourthOfFive(1864296492, -2139819147, -1089338968, new byte[]{}, -235936907),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                        .invoke(mediaPlayer,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
            }
            return Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public float getSpeed() {
        // Reports the last requested speed, which setSpeed may not yet have passed to a player.
        return playbackSpeed;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Not used.
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            // The reflective call runs only with a player, but the state becomes
            // PLAYBACK_COMPLETED either way.
            if (mediaPlayer != null) {
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeFirstOfFour(new byte[]{}, 1327889659, 920976943, 1070413835),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                        .invoke(mediaPlayer,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
            }
            setCurrentState(MediaItem.PLAYBACK_COMPLETED);
            // seekTo2 acts only on positions above 0, so with a parsed 0 it just stores that
            // value. seekPosition is then set to the same parsed value.
            seekTo2(Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0);
            seekPosition = Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Retries only while playing. With retryCount starting at 3, up to three errors in STARTED
        // each release the player and restart through setQueue with the last targetAction.
        if (retryCount > 0 && getMediaItem() == MediaItem.STARTED) {
            retryCount -= Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0;
            release();
            // release set targetState to IDLE, and setQueue puts it back to STARTED before
            // rebuilding the player through setSource.
            setQueue(targetAction);
        } else {
            // The listener sees ERROR and then the IDLE that release sets.
            setCurrentState(MediaItem.ERROR);
            release();
        }
        // Tells MediaPlayer whether the error was handled. The value comes from a parsed string.
        return Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            // Buffering start and end move state between BUFFERING and STARTED. setQueue does
            // nothing while the state is BUFFERING.
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                setCurrentState(MediaItem.BUFFERING);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                setCurrentState(MediaItem.STARTED);
                break;
            default:
                break;
        }
        return Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Starts from the View defaults. Only when both video dimensions are known does it
            // read each spec's mode and size and fit the aspect ratio into them.
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0) {
                // Mode and size come from static methods on a class loaded by name, so invoke gets
                // a null receiver and the raw spec value.
                Class<?> widthModeClass = Class.forName(StringCipher.decodeFirstOfFive(new byte[]{}, 564956086, 86756362, 1731540874, -1533772854));
                String widthModeName = StringCipher.decodeFirstOfThree(new byte[]{}, -890330230, -1568312268);
                Class[] widthModeTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                widthModeTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = int.class;
                Method widthModeMethod = widthModeClass.getMethod(widthModeName, widthModeTypes);
                Object[] widthModeArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                widthModeArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = widthMeasureSpec;
                int widthSpecMode = (Integer) widthModeMethod.invoke(null, widthModeArgs);
                Class<?> widthSizeClass = Class.forName(StringCipher.decodeFirstOfFive(new byte[]{}, 564956086, 86756362, 1731540874, -1533772854));
                String widthSizeName = StringCipher.decodeFirstOfFive(new byte[]{}, 1175380179, 942685489, 1127833167, 229781630);
                Class[] widthSizeTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                widthSizeTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = int.class;
                Method widthSizeMethod = widthSizeClass.getMethod(widthSizeName, widthSizeTypes);
                Object[] widthSizeArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                widthSizeArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = widthMeasureSpec;
                width = (Integer) widthSizeMethod.invoke(null, widthSizeArgs);
                Class<?> heightModeClass = Class.forName(StringCipher.decodeFirstOfFive(new byte[]{}, 564956086, 86756362, 1731540874, -1533772854));
                String heightModeName = StringCipher.decodeFirstOfThree(new byte[]{}, -890330230, -1568312268);
                Class[] heightModeTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                heightModeTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = int.class;
                int heightSpecMode = (Integer) heightModeClass.getMethod(heightModeName, heightModeTypes).invoke(null, heightMeasureSpec);
                int h = (Integer) Class.forName(StringCipher.decodeFirstOfFive(new byte[]{}, 564956086, 86756362, 1731540874, -1533772854))
                        .getMethod(StringCipher.decodeFirstOfFive(new byte[]{}, 1175380179, 942685489, 1127833167, 229781630), int.class)
                        .invoke(null, heightMeasureSpec);

                // Both modes are 1073741824, so the other axis shrinks to keep the ratio. Video
                // 1920x1080 into 1000x1000: 1920*1000 exceeds 1000*1080, so height becomes
                // 1080*1000/1920 = 562 and width stays 1000.
                if (widthSpecMode == 1073741824 && heightSpecMode == 1073741824) {
                    // Compares the ratios by cross-multiplying in integers. A relatively narrower
                    // video keeps the spec height and takes a smaller width.
                    if (videoWidth * h < width * videoHeight) {
                        width = videoWidth * h / videoHeight;
                        height = h;
                    } else if (videoWidth * h > width * videoHeight) {
                        height = videoHeight * width / videoWidth;
                    } else {
                        height = h;
                    }
                } else if (widthSpecMode == 1073741824) {
                    height = videoHeight * width / videoWidth;
                    if (heightSpecMode == Integer.MIN_VALUE && height > h) {
                        height = h;
                    }
                } else if (heightSpecMode != 1073741824) {
                    int scaledWidth = videoWidth;
                    if (heightSpecMode == Integer.MIN_VALUE && videoHeight > h) {
                        scaledWidth = scaledWidth * h / videoHeight;
                    } else {
                        h = videoHeight;
                    }
                    if (widthSpecMode == Integer.MIN_VALUE && scaledWidth > width) {
                        height = videoHeight * width / videoWidth;
                    } else {
                        height = h;
                        width = scaledWidth;
                    }
                } else {
                    int scaledWidth = videoWidth * h / videoHeight;
                    if (widthSpecMode != Integer.MIN_VALUE || scaledWidth <= width) {
                        width = scaledWidth;
                    }
                    height = h;
                }
            }

            // Also reached when a video dimension is 0, keeping the sizes from getDefaultSize.
            setMeasuredDimension(width, height);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            // Set first so that setSpeed below, which skips PREPARING and IDLE, reaches the
            // player.
            setCurrentState(MediaItem.PREPARED);

            // A controller is built only when setLooping enabled it and setPlaying has not set
            // controllerHidden. It anchors to anchorView, or to this view when that is null.
            if (showMediaController && !controllerHidden) {
                mediaController = new MediaController(getContext());
                View anchorView = this.anchorView == null ? this : this.anchorView;
                Class viewMethodClass = mediaController.getClass();
                String viewMethodName = StringCipher.decodeThirdOfThree(-419654808, 1684795470, new byte[]{});
                Class[] viewTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                viewTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = View.class;
                Method viewMethod = viewMethodClass.getMethod(viewMethodName, viewTypes);
                Object[] viewArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                viewArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = anchorView;
                viewMethod.invoke(mediaController, viewArgs);
                Class controlMethodClass = mediaController.getClass();
                String controlMethodName = StringCipher.decodeThirdOfFive(1038509801, -1017625580, new byte[]{}, -45573192, -80493662);
                Class[] controlTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                controlTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = MediaController.MediaPlayerControl.class;
                Method controlMethod = controlMethodClass.getMethod(controlMethodName, controlTypes);
                Object[] controlArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                // Attaches playerControl, so the controller's actions come back into setMuted,
                // seekTo2 and setQueue.
                controlArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = playerControl;
                controlMethod.invoke(mediaController, controlArgs);
                boolean flag = Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0;
                Class flagMethodClass = mediaController.getClass();
                String flagMethodName = StringCipher.decodeFirstOfThree(new byte[]{}, 279711180, -157873445);
                Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                flagTypes[0] = boolean.class;
                // The boolean is passed directly and boxed into the single varargs argument.
                flagMethodClass.getMethod(flagMethodName, flagTypes).invoke(mediaController, flag);
            }
            // Applies a speed requested before the player existed.
            setSpeed(playbackSpeed);
            // Dimensions read here feed onMeasure.
            videoWidth = (Integer) mp.getClass()
                    .getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, -574587832, 480888083)).invoke(mp);
            videoHeight = (Integer) mp.getClass()
                    .getMethod(StringCipher.decodeSecondOfFive(677593288, new byte[]{}, -1659617484, -944410161, 1907120690))
                    .invoke(mp);
            // A pending seek is applied once: a position at or past the int read from the player
            // is reset to 0 first, and seekPosition is cleared after the call.
            if (seekPosition > 0) {
                if (seekPosition >= (Integer) mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeFourthOfFive(1864296492, -2139819147, -1089338968, new byte[]{}, -235936907))
                        .invoke(mediaPlayer)) {
                    seekPosition = 0;
                }
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeSecondOfFour(2031302265, new byte[]{}, -1559245174, -1901369784), int.class)
                        .invoke(mediaPlayer, seekPosition);
                seekPosition = 0;
            }

            // A setQueue that arrived while preparing left targetState STARTED, and starting now
            // fulfils it.
            if (targetState == MediaItem.STARTED) {
                setQueue(targetAction);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Without a listener the method returns before seekPosition is reset.
        if (listener == null) {
            return;
        }
        // Reports the position captured before seeking together with the seek target.
        listener.onVideoSizeChanged(lastPosition, seekPosition);
        seekPosition = Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) <= 1 ? 0 : 1;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // The Surface is built once and reused, so a player created later by setSource gets
            // the same one.
            if (this.surface == null) {
                this.surface = new Surface(surface);
            }
            // Without a player the Surface waits. setSource and setQueue call this method again
            // once a texture and player exist.
            if (mediaPlayer == null) {
                return;
            }

            Class surfaceClass = mediaPlayer.getClass();
            String surfaceMethodName = StringCipher.decodeFourthOfFour(1554654623, 1634240398, 2010269379, new byte[]{});
            Class[] surfaceTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
            surfaceTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = Surface.class;
            Method surfaceMethod = surfaceClass.getMethod(surfaceMethodName, surfaceTypes);
            Object[] surfaceArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
            surfaceArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) <= 1 ? 0 : 1] = this.surface;
            // Hands the Surface to the player through a one-argument method taking Surface.
            surfaceMethod.invoke(mediaPlayer, surfaceArgs);
            // Resumes a pause caused by surface or focus loss. setMuted with true sets savedState
            // to PAUSED, which blocks this resume.
            if (state == MediaItem.PAUSED && savedState != MediaItem.PAUSED) {
                setQueue(targetAction);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        try {
            // Runs a no-argument method on the Surface and drops it, so the next
            // onSurfaceTextureAvailable builds a fresh one.
            if (this.surface != null) {
                this.surface.getClass()
                        .getMethod(StringCipher.decodeThirdOfFour(896462436, 1403677188, new byte[]{}, 123337535),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                        .invoke(this.surface,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
                this.surface = null;
            }
            // Records what to return to: STARTED when showMediaController is set, otherwise the
            // current state.
            savedState = showMediaController ? MediaItem.STARTED : state;
            // Pauses through setMuted unless already paused.
            if (state != MediaItem.PAUSED) {
                setMuted(Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1);
            }
            // Tells TextureView whether it should release the SurfaceTexture itself. The value
            // comes from a parsed string.
            return Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Not used.
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Not used.
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        try {
            // Reads the size from the player rather than from the width and height arguments.
            videoWidth = (Integer) mp.getClass()
                    .getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, -574587832, 480888083),
                            new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                    .invoke(mp,
                            new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
            videoHeight = (Integer) mp.getClass()
                    .getMethod(StringCipher.decodeSecondOfFive(677593288, new byte[]{}, -1659617484, -944410161, 1907120690),
                            new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                    .invoke(mp,
                            new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) <= 1 ? 0 : 1]);

            // requestLayout makes onMeasure run again with the new ratio. A zero dimension leaves
            // the layout as it is.
            if (videoWidth != 0 && videoHeight != 0) {
                requestLayout();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            // The super call comes first, so View's own handling runs even when this method
            // returns early.
            super.onWindowFocusChanged(hasWindowFocus);
            if (mediaPlayer == null) {
                return;
            }
            // A true boolean from the controller ends handling here and leaves playback unchanged.
            if (mediaController != null
                    && (Boolean) mediaController.getClass()
                    .getMethod(StringCipher.decodeFirstOfFour(new byte[]{}, 1325235602, -1877819742, 2098419545),
                            new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                    .invoke(mediaController,
                            new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) <= 1 ? 0 : 1])) {
                return;
            }

            // Losing focus records savedState and pauses through maybePause, which setFullscreen
            // can disable. Regaining focus resumes only a pause not marked by savedState PAUSED.
            if (!hasWindowFocus) {
                savedState = showMediaController ? MediaItem.STARTED : state;
                if (state != MediaItem.PAUSED) {
                    maybePause();
                }
            } else if (state == MediaItem.PAUSED && savedState != MediaItem.PAUSED) {
                setQueue(targetAction);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public MediaItem getTargetState() {
        // Can differ from getMediaItem, for example STARTED while the player is still PREPARING.
        return targetState;
    }

    @Override
    public void setSource(Uri uri) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Stored before anything can fail, so setQueue can retry with it later.
            this.uri = uri;
            MediaPlayer player;
            // An existing player is reused: a no-argument method runs on it and its Surface is set
            // to null before new data is set. Otherwise a fresh MediaPlayer is made.
            if (mediaPlayer != null) {
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeThirdOfFour(-1426652027, -565509846, new byte[]{}, -316629354),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                        .invoke(mediaPlayer,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
                Class surfaceClass = mediaPlayer.getClass();
                String surfaceMethodName = StringCipher.decodeFourthOfFour(1554654623, 1634240398, 2010269379, new byte[]{});
                Class[] surfaceTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                surfaceTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = Surface.class;
                Method surfaceMethod = surfaceClass.getMethod(surfaceMethodName, surfaceTypes);
                Object[] surfaceArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                surfaceArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = null;
                surfaceMethod.invoke(mediaPlayer, surfaceArgs);
                player = mediaPlayer;
            } else {
                player = new MediaPlayer();
            }

            try {
                // A URI whose scheme matches a StringCipher value is read from the app assets,
                // with the path taken from index 0 or 1 as the asset name. Other URIs go to
                // setDataSource as a string. A URI without a scheme makes getScheme return null,
                // and the resulting exception lands in the catch below.
                if (uri.getScheme().equals(StringCipher.decodeFifthOfFive(1198251482, 987550485, 528093221, -581747741, new byte[]{}))) {
                    AssetFileDescriptor assetFileDescriptor = null;
                    try {
                        assetFileDescriptor = getContext().getAssets().openFd(uri.getPath().substring(
                                Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0));
                        long offset = assetFileDescriptor.getStartOffset();
                        long declaredLength = assetFileDescriptor.getLength();
                        player.setDataSource(assetFileDescriptor.getFileDescriptor(), offset, declaredLength);
                    } catch (SecurityException | IOException e) {
                        String message = StringCipher.decodeSecondOfFour(-2140166771, new byte[]{}, -1408618432, 66676102) + e;
                        Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871));
                        setCurrentState(MediaItem.ERROR);
                    } finally {
                        // The descriptor is closed in finally whether or not setDataSource
                        // succeeded. A failure to close is caught and goes no further.
                        if (assetFileDescriptor != null) {
                            try {
                                assetFileDescriptor.close();
                            } catch (final IOException e) {
                                String message = StringCipher.decodeThirdOfFour(1266557911, 135424138, new byte[]{}, -81193188) + e;
                                Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871));
                            }
                        }
                    }
                } else {
                    player.setDataSource(uri.toString());
                }

                // Every callback goes to this view. prepareAsync returns at once, and onPrepared
                // or onError follows later.
                player.setLooping(false);
                player.setOnBufferingUpdateListener(this);
                player.setOnCompletionListener(this);
                player.setOnErrorListener(this);
                player.setOnInfoListener(this);
                player.setOnPreparedListener(this);
                player.setOnVideoSizeChangedListener(this);
                player.setOnSeekCompleteListener(this);
                player.prepareAsync();
                // Assigned only after prepareAsync returns. On failure the catch sets mediaPlayer
                // to null instead.
                mediaPlayer = player;
                // PREPARING makes setQueue and setSpeed wait until onPrepared.
                setCurrentState(MediaItem.PREPARING);
            } catch (Exception e) {
                // Any exception above marks ERROR, runs a no-argument method on the player and
                // drops it.
                setCurrentState(MediaItem.ERROR);
                player.getClass()
                        .getMethod(StringCipher.decodeThirdOfFour(896462436, 1403677188, new byte[]{}, 123337535)).invoke(player);
                mediaPlayer = null;
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decodeFirstOfFive(new byte[]{}, 451584105, -815895189, 1171088047, -997928547);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decodeThirdOfFour(750474994, -1643148015, new byte[]{}, -404638389), String.class)
                        .invoke(builder, prefix);
                StringBuilder withError = (StringBuilder) withPrefix.getClass()
                        .getMethod(StringCipher.decodeThirdOfFour(750474994, -1643148015, new byte[]{}, -404638389), Object.class)
                        .invoke(withPrefix, e);
                String message = (String) withError.getClass()
                        .getMethod(StringCipher.decodeFirstOfFive(new byte[]{}, 235267411, -144799950, -79842579, 1447711195))
                        .invoke(withError);
            }

            // The listener is set on every call. A texture that is already available will not fire
            // its callback again, so the handler is called directly to attach the Surface.
            setSurfaceTextureListener(this);
            if (isAvailable()) {
                onSurfaceTextureAvailable(getSurfaceTexture(), 0, 0);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getBufferPercent() {
        try {
            // Falls back to 0 or 1 from a parsed string without a player. seekTo2,
            // playerControl.getCurrentPosition and the position check in release all read the same
            // player method.
            int position = Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0;
            return mediaPlayer != null
                    ? ((Integer) mediaPlayer.getClass()
                    .getMethod(StringCipher.decodeFifthOfFive(-1777933714, -1342376221, 1171294121, 641163879, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                    .invoke(mediaPlayer,
                            new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) <= 1 ? 0 : 1])).intValue()
                    : position;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setQueue(MediaSource2 source) {
        try {
            // Intent is recorded first, so a call during PREPARING, BUFFERING or ERROR is still
            // remembered, and onPrepared acts on it.
            targetState = MediaItem.STARTED;
            targetAction = source;
            // Only these five states act right away.
            if (state == MediaItem.STARTED
                    || state == MediaItem.PREPARED
                    || state == MediaItem.IDLE
                    || state == MediaItem.PAUSED
                    || state == MediaItem.PLAYBACK_COMPLETED) {
                if (mediaPlayer == null) {
                    // With no player, setSource builds one. onPrepared then sees targetState
                    // STARTED and calls back into this method.
                    setSource(uri);
                } else {
                    // A positive seekPosition is applied before the no-argument method that
                    // follows. It is not cleared here.
                    if (seekPosition > 0) {
                        Class seekClass = mediaPlayer.getClass();
                        String seekMethodName = StringCipher.decodeSecondOfFour(2031302265, new byte[]{}, -1559245174, -1901369784);
                        Class[] seekTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                        seekTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = int.class;
                        Method seekMethod = seekClass.getMethod(seekMethodName, seekTypes);
                        Object[] seekArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
                        seekArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = seekPosition;
                        seekMethod.invoke(mediaPlayer, seekArgs);
                    }
                    mediaPlayer.getClass()
                            .getMethod(StringCipher.decodeFirstOfFive(new byte[]{}, 1117413927, 2008881266, 472064858, -1233351340),
                                    new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                            .invoke(mediaPlayer,
                                    new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
                    // State becomes STARTED right after the call, without waiting for a player
                    // callback.
                    setCurrentState(MediaItem.STARTED);
                }
            }

            // Hands the Surface to a player that setSource may have just built, whenever the
            // texture already exists.
            if (isAvailable()) {
                onSurfaceTextureAvailable(getSurfaceTexture(),
                        Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0,
                        Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public long getDuration2() {
        return timestamp;
    }

    @Override
    public MediaItem getMediaItem() {
        return state;
    }

    @Override
    public MediaSource2 getQueue() {
        return targetAction;
    }

    @Override
    public void setSpeed(float speed) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Stored before any check, so onPrepared can reapply it.
        playbackSpeed = speed;
        // Applied only with a player past PREPARING and IDLE.
        if (mediaPlayer != null
                && state != MediaItem.PREPARING
                && state != MediaItem.IDLE) {
            MediaPlayer player = mediaPlayer;
            Class speedClass = player.getClass();
            String speedMethodName = StringCipher.decodeFourthOfFour(-1310390747, 28475454, -118901620, new byte[]{});
            // Looks up a method taking two floats and passes the speed as both arguments. Array
            // sizes and indices come from parsed strings.
            Class[] speedTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFive(-1728503506, new byte[]{}, 322155295, 988660932, 1097531108)) > 3 ? 3 : 2];
            speedTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = float.class;
            speedTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0] = float.class;
            Method speedMethod = speedClass.getMethod(speedMethodName, speedTypes);
            Object[] speedArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFive(-1728503506, new byte[]{}, 322155295, 988660932, 1097531108)) <= 3 ? 2 : 3];
            speedArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = speed;
            speedArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) <= 0 ? 0 : 1] = speed;
            speedMethod.invoke(player, speedArgs);
        }
    }

    @Override
    public void setMediaTitle(String title) {
        // Not used.
    }

    @Override
    public void setLooping(boolean loop) {
        // Controls the MediaController and the touch listener, not MediaPlayer looping, which
        // setSource always sets to false.
        showMediaController = loop;
        // Installs b$2 on this view only when the controller is wanted and not hidden. A later
        // call with false leaves an installed listener in place.
        if (showMediaController && !controllerHidden) {
            setOnTouchListener(new b$2(this));
        }
    }

    @Override
    public void setVideoView(View videoLayout) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // onPrepared anchors the controller to this view. b$3 is attached through a one-argument
        // reflective method taking View.OnTouchListener.
        anchorView = videoLayout;
        View.OnTouchListener touchListener = new b$3(this);

        Class viewClass = videoLayout.getClass();
        String listenerMethodName = StringCipher.decodeFirstOfThree(new byte[]{}, -891306817, -2072851079);
        Class[] listenerTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
        listenerTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = View.OnTouchListener.class;
        Method listenerMethod = viewClass.getMethod(listenerMethodName, listenerTypes);
        Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
        listenerArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) <= 1 ? 0 : 1] = touchListener;
        listenerMethod.invoke(videoLayout, listenerArgs);
    }

    @Override
    public void setFullscreen(boolean isFullscreen) {
        // Only stored. maybePause reads it.
        controlsDisabled = isFullscreen;
    }

    @Override
    public void setPlaying(boolean isPlaying) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // An existing controller receives the int 8 through a one-argument reflective method.
        // controllerHidden is then set from a parsed string, whether or not a controller existed.
        if (mediaController != null) {
            MediaController controller = mediaController;
            Class controllerClass = controller.getClass();
            String controllerMethodName = StringCipher.decodeFifthOfFive(-417560768, -1861003175, -1420312532, -1004001392, new byte[]{});
            Class[] controllerTypes = new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
            controllerTypes[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = int.class;
            Method controllerMethod = controllerClass.getMethod(controllerMethodName, controllerTypes);
            Object[] controllerArgs = new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0 ? 1 : 0];
            controllerArgs[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0] = 8;
            controllerMethod.invoke(controller, controllerArgs);
        }
        controllerHidden = Integer.parseInt(StringCipher.decodeSecondOfFour(-1242256320, new byte[]{}, -125686951, 961618514)) > 0;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getIndex() {
        // Returns the stored video width.
        return videoWidth;
    }

    @Override
    public void release() {
        try {
            // Setting targetState to IDLE stops onPrepared from starting a later player until
            // setQueue asks again.
            targetState = MediaItem.IDLE;
            if (mediaPlayer != null) {
                // A positive int read from the player is kept as seekPosition so the next start
                // resumes there. For example, 42000 stays pending and onPrepared seeks to it.
                int position = (Integer) mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeFifthOfFive(-1777933714, -1342376221, 1171294121, 641163879, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                        .invoke(mediaPlayer,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
                if (position > 0) {
                    seekPosition = position;
                }
                // Three no-argument methods run in order before the reference is dropped.
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeSecondOfFour(-1166173936, new byte[]{}, 1984125967, -587481681),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                        .invoke(mediaPlayer,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeThirdOfFour(-1426652027, -565509846, new byte[]{}, -316629354),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                        .invoke(mediaPlayer,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
                mediaPlayer.getClass()
                        .getMethod(StringCipher.decodeThirdOfFour(896462436, 1403677188, new byte[]{}, 123337535),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                        .invoke(mediaPlayer,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
                mediaPlayer = null;
                // An existing controller gets a no-argument call and then false through the same
                // boolean method onPrepared used when building it.
                if (mediaController != null) {
                    mediaController.getClass()
                            .getMethod(StringCipher.decodeFifthOfFive(889433106, 1642527891, -450917614, 369684804, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0])
                            .invoke(mediaController,
                                    new Object[Integer.parseInt(StringCipher.decodeSecondOfFour(-1404384550, new byte[]{}, 687745112, 2088087871)) > 1 ? 1 : 0]);
                    mediaController.getClass()
                            .getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, 279711180, -157873445), boolean.class)
                            .invoke(mediaController, false);
                }
            }
            // Runs with or without a player, so release ends in IDLE either way.
            setCurrentState(MediaItem.IDLE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Adapter handed to the MediaController in onPrepared that routes its calls into this view.
     * pause goes to setMuted, seekTo to seekTo2 and start to setQueue with USER_STARTED. The
     * current position comes from getBufferPercent and the duration from getVideoWidth.
     */
    private final MediaController.MediaPlayerControl playerControl = new MediaController.MediaPlayerControl() {
        @Override
        public boolean canPause() {
            // canPause, canSeekBackward and canSeekForward share one parsed flag.
            return Integer.parseInt(StringCipher.decodeFourthOfFour(-1101697906, -1731314153, -1700854561, new byte[]{})) > 0;
        }

        @Override
        public boolean canSeekBackward() {
            return Integer.parseInt(StringCipher.decodeFourthOfFour(-1101697906, -1731314153, -1700854561, new byte[]{})) > 0;
        }

        @Override
        public boolean canSeekForward() {
            return Integer.parseInt(StringCipher.decodeFourthOfFour(-1101697906, -1731314153, -1700854561, new byte[]{})) > 0;
        }

        @Override
        public int getAudioSessionId() {
            try {
                // sessionId first serves as the invoke argument array length, 0 or 1 from a parsed
                // string, and then receives the player's int. Without a player the parsed 0 or 1
                // is returned.
                int sessionId = 0;
                if (mediaPlayer != null) {
                    MediaPlayer player = mediaPlayer;
                    Method method = player.getClass()
                            .getMethod(StringCipher.decodeFirstOfFour(new byte[]{}, 490747447, 1242817885, 1190263524),
                                    new Class[Integer.parseInt(StringCipher.decodeFirstOfFour(new byte[]{}, -461488501, -1197765514, 2126460928)) > 1 ? 1 : 0]);
                    if (Integer.parseInt(StringCipher.decodeFirstOfFour(new byte[]{}, -461488501, -1197765514, 2126460928)) > 1) {
                        sessionId = 1;
                    }
                    sessionId = (Integer) method.invoke(player, new Object[sessionId]);
                } else if (Integer.parseInt(StringCipher.decodeFirstOfFour(new byte[]{}, -461488501, -1197765514, 2126460928)) > 1) {
                    sessionId = 1;
                }
                return sessionId;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public int getBufferPercentage() {
            // Returns 0 or 1 from a parsed string rather than a value read from the player.
            return Integer.parseInt(StringCipher.decodeFirstOfFour(new byte[]{}, -461488501, -1197765514, 2126460928)) <= 1 ? 0 : 1;
        }

        @Override
        public int getCurrentPosition() {
            return getBufferPercent();
        }

        @Override
        public int getDuration() {
            return getVideoWidth();
        }

        @Override
        public boolean isPlaying() {
            try {
                if (mediaPlayer != null) {
                    MediaPlayer player = mediaPlayer;
                    // When the player's reflective boolean is true, a parsed flag gives the
                    // answer. Otherwise a second parsed flag decides.
                    if ((Boolean) player.getClass()
                            .getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, -393973803, -35208903),
                                    new Class[Integer.parseInt(StringCipher.decodeFirstOfFour(new byte[]{}, -461488501, -1197765514, 2126460928)) > 1 ? 1 : 0])
                            .invoke(player,
                                    new Object[Integer.parseInt(StringCipher.decodeFirstOfFour(new byte[]{}, -461488501, -1197765514, 2126460928)) > 1 ? 1 : 0])) {
                        if (Integer.parseInt(StringCipher.decodeFourthOfFour(-1101697906, -1731314153, -1700854561, new byte[]{})) > 0) {
                            return true;
                        }
                        return false;
                    }
                }

                if (Integer.parseInt(StringCipher.decodeFirstOfFour(new byte[]{}, -461488501, -1197765514, 2126460928)) <= 1) {
                    return false;
                }
                return true;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void pause() {
            setMuted(Integer.parseInt(StringCipher.decodeFourthOfFour(-1101697906, -1731314153, -1700854561, new byte[]{})) > 0);
        }

        @Override
        public void seekTo(int position) {
            seekTo2(position);
        }

        @Override
        public void start() {
            // Marks the start as USER_STARTED, which targetAction keeps for later restarts after
            // errors, surface return or focus return.
            setQueue(MediaSource2.USER_STARTED);
        }
    };

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site and the cast is erased, so the original Throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
