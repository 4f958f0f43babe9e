/*
 * A FrameLayout that wraps a VideoPlayerView and serves as the view side of a VideoAdContract
 * presenter. Player button clicks go to the presenter first and then to an optional
 * OnVideoEventListener. A VisibilityTracker attaches the presenter while the view counts as
 * visible and detaches it otherwise. The presenter drives loading, controller, reward progress,
 * errors and the landing screens through the contract methods. Many steps take class names, method
 * names and boolean flags from an indexed string table and call them by reflection; checked
 * exceptions from those calls are rethrown unchecked.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.nativead.R;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.UILHelper;
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker;
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.video.exoplayer.VideoPlayerView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvinix.const_;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VideoAdView extends FrameLayout implements VideoAdContract.View, MediaViewComponent {
    /**
     * Multiplier used by onMeasure. For example, under WIDTH_FIXED a width of 1000 px gives a
     * height of (int)(1000 * 0.5225) = 522 px.
     */
    public final static float DEFAULT_ASPECT_RATIO = 0.5225f;

    private final VideoPlayerView playerView;

    /**
     * A value of zero or below makes onMeasure skip resizing and measure as the parent asks.
     */
    private double aspectRatio = DEFAULT_ASPECT_RATIO;

    private VisibilityTracker mVisibilityTracker;

    /**
     * Package-private and nullable; every use checks it for null first.
     */
    @Nullable
    OnVideoEventListener onVideoEventListener;

    private VideoPlayerOverlayView overlayView;

    private final VideoLandingManager landingManager;

    public interface OnVideoEventListener {
        boolean onPlayClicked();
        boolean onReplayClicked();
        boolean onPauseClicked();
        void onGoToClicked();
        void onError(@NonNull VideoErrorStatus errorStatus, @Nullable String message) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /**
     * Only onMeasure reads this. WIDTH_FIXED derives the height, HEIGHT_FIXED derives the width,
     * and any other value leaves both sizes as given.
     */
    private AspectRatioType aspectRatioType = AspectRatioType.WIDTH_FIXED;
    /**
     * Passed to the VisibilityTracker when it is built; setScaleValue changes these and then
     * rebuilds the tracker.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;

    /**
     * Null until setPresenter runs. Button handlers, onVideoAutoPlayed and updateVisibilityState
     * do nothing with it while it is null.
     */
    VideoAdContract.Presenter presenter;

    public VideoAdView(@NonNull Context context, VideoLandingManager landingManager) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        super(context);
        // The player view must exist before bindButtonListeners registers handlers on it. The
        // tracker is built last, once the player view has been added.
        playerView = new VideoPlayerView(context);
        this.landingManager = landingManager;
        bindButtonListeners();
        addView(playerView);
        initVisibilityTracker();
    }

    private void initVisibilityTracker() {
        // Each call builds a new tracker from this view, 0.5f and the current scale, and replaces
        // the field. Its listener ignores the visible flag and the percentage, and only re-runs
        // updateVisibilityState.
        mVisibilityTracker = new VisibilityTracker(this, 0.5f, this.scaleX, this.scaleY);
        mVisibilityTracker.addOnVisibilityChangeListener(new VisibilityTracker.OnVisibilityChangeListener() {
            @Override
            public void onVisibilityChange(final boolean visible, int percentage) {
                updateVisibilityState();
            }
        });
    }

    /**
     * Each handler calls the presenter action first and then notifies the listener. The listener's
     * boolean results are ignored. With no presenter, a click is dropped and the listener is not
     * told.
     */
    private void bindButtonListeners() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        playerView.setOnPlayButtonClickListener(new VideoPlayerView.OnClickListenerWithAnalytics() {
            @Override
            public void onClickWithAnalytics() {
                if (presenter != null) {
                    presenter.play();
                    if (onVideoEventListener != null) onVideoEventListener.onPlayClicked();
                }
            }
        });
        playerView.setOnGotoButtonClickListener(new VideoPlayerView.OnClickListenerWithAnalytics() {
            @Override
            public void onClickWithAnalytics() {
                if (presenter != null) {
                    presenter.onGotoButtonClicked();
                    if (onVideoEventListener != null) onVideoEventListener.onGoToClicked();
                }
            }
        });
        playerView.setOnReplayButtonClickListener(new VideoPlayerView.OnClickListenerWithAnalytics() {
            @Override
            public void onClickWithAnalytics() {
                if (presenter != null) {
                    presenter.replay();
                    if (onVideoEventListener != null) onVideoEventListener.onReplayClicked();
                }
            }
        });
        playerView.setOnPauseButtonClickListener(new VideoPlayerView.OnClickListenerWithAnalytics() {
            @Override
            public void onClickWithAnalytics() {
                if (presenter != null) {
                    presenter.pause();
                    if (onVideoEventListener != null) onVideoEventListener.onPauseClicked();
                }
            }
        });
    }


    public void setOnVideoEventListener(OnVideoEventListener onVideoEventListener) {
        this.onVideoEventListener = onVideoEventListener;
    }

    /**
     * Reads a size from each measure spec through a static int method of a table-named class. It
     * adjusts one side by aspectRatio, then rebuilds both as EXACTLY specs with a second static
     * method before calling super. For example, with WIDTH_FIXED, a width of 720 and ratio 0.5225,
     * the height becomes (int)376.2 = 376.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // A ratio of zero or below keeps the parent's specs untouched.
            if (aspectRatio > 0) {
                String specClassName = const_.S1(2446);
                Class<?> specClass = Class.forName(specClassName);
                String arityFlag = const_.S1(2447);
                Class[] readParamTypes = new Class[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
                String indexFlag = const_.S1(2448);
                readParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = int.class;
                String readMethodName = const_.S1(2449);
                Method readMethod = specClass.getMethod(readMethodName, readParamTypes);
                Object[] readArgs = new Object[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
                readArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = widthMeasureSpec;
                int width = (Integer) readMethod.invoke(null, readArgs);
                // The same class and method name are resolved a second time to read the height
                // spec.
                Class<?> heightSpecClass = Class.forName(specClassName);
                Class[] heightParamTypes = new Class[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
                heightParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = int.class;
                Method heightReadMethod = heightSpecClass.getMethod(readMethodName, heightParamTypes);
                Object[] heightArgs = new Object[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
                heightArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = heightMeasureSpec;
                int height = (Integer) heightReadMethod.invoke(null, heightArgs);
                AspectRatioType widthFixed = AspectRatioType.WIDTH_FIXED;
                Class typeClass = widthFixed.getClass();
                Class[] compareParamTypes = new Class[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
                compareParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
                String compareMethodName = const_.S1(2450);
                // A table-named method with one Object parameter is called on the WIDTH_FIXED
                // constant, with the current type as the argument, and its Boolean result picks
                // the branch.
                if ((Boolean) typeClass.getMethod(compareMethodName, compareParamTypes).invoke(widthFixed, aspectRatioType)) {
                    // The int cast truncates toward zero.
                    height = (int) (width * this.aspectRatio);
                } else {
                    AspectRatioType heightFixed = AspectRatioType.HEIGHT_FIXED;
                    if ((Boolean) heightFixed.getClass().getMethod(compareMethodName, Object.class)
                            .invoke(heightFixed, aspectRatioType)) {
                        width = (int) (height * this.aspectRatio);
                    }
                }
                Class<?> makeSpecClass = Class.forName(specClassName);
                String makeMethodName = const_.S1(2451);
                // Both sizes are forced to EXACTLY, so an AT_MOST or UNSPECIFIED mode from the
                // parent does not reach super.
                super.onMeasure((Integer) makeSpecClass.getMethod(makeMethodName, int.class, int.class)
                                .invoke(null, width, MeasureSpec.EXACTLY),
                        (Integer) Class.forName(specClassName).getMethod(makeMethodName, int.class, int.class)
                                .invoke(null, height, MeasureSpec.EXACTLY));
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void handleError(@NonNull VideoErrorStatus errorStatus) {
        try {
            // Enum switch table, indexed through a reflective lookup on the status
            int[] switchMap = VideoErrorStatusSwitchMap.$SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoErrorStatus;
            Class statusClass = errorStatus.getClass();
            String arityFlag = const_.S1(2439);
            Class[] statusParamTypes = new Class[Integer.parseInt(arityFlag) > 1 ? 1 : 0];
            int caseIndex = switchMap[((Integer) statusClass.getMethod(const_.S1(2440), statusParamTypes)
                    .invoke(errorStatus, new Object[Integer.parseInt(arityFlag) > 1 ? 1 : 0])).intValue()];
            String stringMethodName = const_.S1(2441);
            String contextMethodName = const_.S1(2442);
            String message;
            // Each numbered case gets the Context through a table-named method on this view. It
            // then loads one string resource (unknown, recoverable network, unrecoverable network,
            // or generic network error) through a method taking an int.
            switch (caseIndex) {
                case 1: {
                    Context context = (Context) getClass().getMethod(contextMethodName).invoke(this);
                    message = (String) context.getClass().getMethod(stringMethodName, int.class)
                            .invoke(context, R.string.bz_video_play_error_unknown);
                    break;
                }
                case 2: {
                    Context context = (Context) getClass().getMethod(contextMethodName).invoke(this);
                    message = (String) context.getClass().getMethod(stringMethodName, int.class)
                            .invoke(context, R.string.bz_video_play_error_network_recoverable);
                    break;
                }
                case 3: {
                    Context context = (Context) getClass()
                            .getMethod(contextMethodName, new Class[Integer.parseInt(arityFlag) > 1 ? 1 : 0])
                            .invoke(this, new Object[Integer.parseInt(arityFlag) > 1 ? 1 : 0]);
                    message = (String) context.getClass().getMethod(stringMethodName, int.class)
                            .invoke(context, R.string.bz_video_play_error_network_unrecoverable);
                    break;
                }
                case 4: {
                    Context context = (Context) getClass()
                            .getMethod(contextMethodName, new Class[Integer.parseInt(arityFlag) > 1 ? 1 : 0])
                            .invoke(this, new Object[Integer.parseInt(arityFlag) > 1 ? 1 : 0]);
                    int networkErrorId = R.string.bz_video_network_error;
                    Class contextClass = context.getClass();
                    String lookupFlag = const_.S1(2443);
                    // This case sizes the parameter and argument arrays from one more table flag
                    // and picks the slot with arityFlag, unlike the fixed int signature used in
                    // cases 1 to 3.
                    Class[] stringParamTypes = new Class[Integer.parseInt(lookupFlag) > 0 ? 1 : 0];
                    stringParamTypes[Integer.parseInt(arityFlag) > 1 ? 1 : 0] = int.class;
                    Method stringMethod = contextClass.getMethod(stringMethodName, stringParamTypes);
                    Object[] stringArgs = new Object[Integer.parseInt(lookupFlag) > 0 ? 1 : 0];
                    stringArgs[Integer.parseInt(arityFlag) > 1 ? 1 : 0] = networkErrorId;
                    message = (String) stringMethod.invoke(context, stringArgs);
                    break;
                }
                default:
                    // A null message still reaches the listener below, together with the status.
                    message = null;
                    break;
            }

            if (onVideoEventListener != null) {
                onVideoEventListener.onError(errorStatus, message);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This overload skips the resource lookup and forwards the caller's message unchanged.
     */
    @Override
    public void handleError(@NonNull VideoErrorStatus errorCode, @NonNull String message) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (onVideoEventListener != null) {
            onVideoEventListener.onError(errorCode, message);
        }
    }

    @Override
    public void hideLoading() {
        // The visibility passed to the player comes from a parsed table value compared with 1.
        playerView.setLoadingProgressbarVisible(Integer.parseInt(const_.S1(2444)) > 1);
    }

    @Override
    public void hideRewardView() {
        // Clears the progress to 0 and hides the reward widgets according to one table flag; the
        // overlay, if present, receives null text.
        playerView.setRewardProgress(0);
        String visibleFlag = const_.S1(2445);
        playerView.setIncentiveCheckVisible(Integer.parseInt(visibleFlag) > 1);
        playerView.setTimeLeftForRewardTextVisible(Integer.parseInt(visibleFlag) > 1);

        if (overlayView != null) {
            overlayView.setTimeLeftForRewardText(null);
        }
    }

    @Override
    public void loadMediaImage(String mediaUrl) {
        // One placeholder drawable is used while loading, on failure and for an empty URI.
        ImageLoader.getInstance().displayImage(mediaUrl, playerView.getThumbnailView(), UILHelper.getDefaultOptionsBilder().showImageOnFail(R.drawable.bz_ic_placeholder).showImageOnLoading(R.drawable.bz_ic_placeholder).showImageForEmptyUri(R.drawable.bz_ic_placeholder).build());
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        String strictFlag = const_.S1(2452);
        String looseFlag = const_.S1(2453);
        // Two table flags supply the booleans: one compared with 1 and the other with 0. The
        // controller uses the first when playWhenReady is true and the second otherwise.
        playerView.setControllerVisible(playWhenReady ? Integer.parseInt(strictFlag) > 1 : Integer.parseInt(looseFlag) > 0);
        // The loading bar takes the second flag only when playWhenReady is true and the state
        // equals the constant chosen by a third flag (STATE_BUFFERING or STATE_IDLE); otherwise it
        // takes the first.
        playerView.setLoadingProgressbarVisible(playWhenReady && playbackState == (Integer.parseInt(const_.S1(2454)) > 1 ? SimpleExoPlayer.STATE_BUFFERING : SimpleExoPlayer.STATE_IDLE) ? Integer.parseInt(looseFlag) > 0 : Integer.parseInt(strictFlag) > 1);
    }

    @Override
    public void onVideoAutoPlayed() {
        // An automatic start is reported to the listener as a play click, but only once a
        // presenter is set.
        if (presenter != null && onVideoEventListener != null) {
            onVideoEventListener.onPlayClicked();
        }
    }

    @Override
    public void setAspectRatio(double aspectRatio) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Stores the ratio and then calls a table-named method on this view reflectively, with the
        // argument count taken from a parsed flag.
        this.aspectRatio = aspectRatio;
        Class viewClass = getClass();
        String arityFlag = const_.S1(2455);
        Class[] paramTypes = new Class[Integer.parseInt(arityFlag) > 1 ? 1 : 0];
        viewClass.getMethod(const_.S1(2456), paramTypes).invoke(this, new Object[Integer.parseInt(arityFlag) > 1 ? 1 : 0]);
    }

    @Override
    public void setAspectRatioType(AspectRatioType aspectRatioType) {
        // Read only in onMeasure, so the new type applies on the next measure pass.
        this.aspectRatioType = aspectRatioType;
    }

    /**
     * Intentionally a no-op; the creative type does not change this view.
     */
    @Override
    public void setCreativeType(Creative.Type creativeType) {

    }

    @Override
    public void setPresenter(VideoAdContract.Presenter presenter) {

        // The previous presenter is detached only if it is attached. updateVisibilityState then
        // attaches the new one only when the tracker reports the view as visible.
        if (this.presenter != null && this.presenter.isAttached()) {
            this.presenter.detach();
        }
        this.presenter = presenter;
        updateVisibilityState();
    }

    public void setScaleValue(float scaleX, float scaleY) {
        // Both fields are stored before the rebuild, because initVisibilityTracker reads them.
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        initVisibilityTracker();
    }

    @Override
    public void setUpWithPlayer(SimpleExoPlayer player) {
        // A null player shows the thumbnail according to a table flag; a non-null player sets the
        // controller from another flag.
        playerView.setPlayer(player);
        if (player == null) {
            playerView.setThumbnailVisible(Integer.parseInt(const_.S1(2457)) > 0);
        } else {
            playerView.setControllerVisible(Integer.parseInt(const_.S1(2458)) > 1);
        }

        // The presenter is used here without a null check, so setPresenter must have been called
        // before this method.
        presenter.updateRewardProgress();
        presenter.updateMuteStatus();
    }

    public void setVideoPlayerOverlayView(VideoPlayerOverlayView overlayView) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The overlay must be non-null, because it receives a listener right away. Its sound
        // button toggles mute through the presenter and is ignored while no presenter is set.
        this.overlayView = overlayView;

        playerView.setOverlayView(overlayView);
        overlayView.setOnSoundButtonClickListener(new VideoPlayerOverlayView.OnClickListenerWithAnalytics() {
            @Override
            public void onClickWithAnalytics() {
                if (presenter != null) {
                    presenter.toggleMuteStatus();
                }
            }
        });
    }

    @Override
    public void showController() {
        playerView.setControllerVisible(Integer.parseInt(const_.S1(2459)) > 0);
    }

    /**
     * Gets the Context through a table-named method on this view. It turns landingUrl into a Uri
     * with a static String method of a table-named class, then hands the Context, the Uri and the
     * ad to the app-wide Launcher.
     */
    @Override
    public void showLandingPage(String landingUrl, NativeAd nativeAd) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Launcher launcher = BuzzAdBenefit.getInstance().getLauncher();
        Class viewClass = getClass();
        String indexFlag = const_.S1(2460);
        Class[] contextParamTypes = new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0];
        Context context = (Context) viewClass.getMethod(const_.S1(2461), contextParamTypes)
                .invoke(this, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]);
        Class<?> uriFactoryClass = Class.forName(const_.S1(2462));
        String arityFlag = const_.S1(2463);
        Class[] uriParamTypes = new Class[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
        uriParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
        Method uriMethod = uriFactoryClass.getMethod(const_.S1(2464), uriParamTypes);
        Object[] uriArgs = new Object[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
        uriArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = landingUrl;
        launcher.launch(context, (Uri) uriMethod.invoke(null, uriArgs), nativeAd);
    }

    @Override
    public void showLoading() {
        playerView.setLoadingProgressbarVisible(Integer.parseInt(const_.S1(2465)) > 0);
    }

    @Override
    public void startVideoLandingActivity(VideoLandingActivity.OverlayDisplayType overlayDisplayType, @Nullable String gotoButtonLabel) {
        try {
            if (presenter == null) {
                // Without a presenter there is no id to read, so no activity is started.
                return;
            }
            Class viewClass = getClass();
            String indexFlag = const_.S1(2466);
            Class[] contextParamTypes = new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0];
            Context context = (Context) viewClass.getMethod(const_.S1(2467), contextParamTypes)
                    .invoke(this, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]);

            // The Intent targets VideoLandingActivity and gets three extras through one
            // table-named method name resolved for different signatures: the go-to label (a
            // String, possibly null), the overlay display type as a Serializable, and the
            // presenter's int id.
            Intent intent = new Intent(context, VideoLandingActivity.class);
            VideoAdContract.Presenter currentPresenter = presenter;
            Class presenterClass = currentPresenter.getClass();
            Class[] idParamTypes = new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0];
            int id = (Integer) presenterClass.getMethod(const_.S1(2468), idParamTypes)
                    .invoke(currentPresenter, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]);
            Class intentClass = intent.getClass();
            String extraArityFlag = const_.S1(2469);
            Class[] extraParamTypes = new Class[Integer.parseInt(extraArityFlag) > 1 ? 2 : 1];
            extraParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            String valueIndexFlag = const_.S1(2470);
            extraParamTypes[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = String.class;
            String extraMethodName = const_.S1(2471);
            Method extraMethod = intentClass.getMethod(extraMethodName, extraParamTypes);
            Object[] extraArgs = new Object[Integer.parseInt(extraArityFlag) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2472);
            extraArgs[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = gotoButtonLabel;
            extraMethod.invoke(intent, extraArgs);
            intent.getClass().getMethod(extraMethodName, String.class, Serializable.class)
                    .invoke(intent, const_.S1(2473), overlayDisplayType);
            intent.getClass().getMethod(extraMethodName, String.class, int.class)
                    .invoke(intent, const_.S1(2474), id);
            // FLAG_ACTIVITY_NEW_TASK is passed to a table-named int method of the intent. Starting
            // an activity from a Context that is not an Activity requires that flag.
            intent.getClass().getMethod(const_.S1(2475), int.class).invoke(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            // The id, presenter and view are registered with the landing manager before the start
            // call, so the entry exists by the time the activity is launched with that id.
            landingManager.register(id, presenter, this);
            context.getClass().getMethod(const_.S1(2476), Intent.class).invoke(context, intent);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void updatePlayEndedLayout(boolean show) {
        // The ended-layout flag comes from one table value when show is true and from another when
        // it is false.
        playerView.updatePlayEnded(show ? Integer.parseInt(const_.S1(2477)) > 0 : Integer.parseInt(const_.S1(2478)) > 1);
    }

    @Override
    public void updateRewardProgress(float progress, long remainingTimeMilli) {
        // The player always gets the formatted remaining time. The overlay gets text from a second
        // formatter only while time remains, so at 0 ms the overlay receives null while the player
        // still shows the formatted zero.
        try {
            playerView.setRewardProgress(progress);
            String indexFlag = const_.S1(2479);
            playerView.setIncentiveCheckVisible(Integer.parseInt(indexFlag) > 1);
            String arityFlag = const_.S1(2480);
            playerView.setTimeLeftForRewardTextVisible(Integer.parseInt(arityFlag) > 0);
            Class<?> formatterClass = Class.forName(const_.S1(2481));
            Class[] formatParamTypes = new Class[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
            formatParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = long.class;
            Method formatMethod = formatterClass.getMethod(const_.S1(2482), formatParamTypes);
            Object[] formatArgs = new Object[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = remainingTimeMilli;
            playerView.setTimeLeftForRewardText((String) formatMethod.invoke(null, formatArgs));

            if (overlayView != null) {
                String overlayText = null;
                if (remainingTimeMilli > 0L) {
                    Class<?> overlayFormatterClass = Class.forName(const_.S1(2483));
                    Class[] overlayParamTypes = new Class[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
                    overlayParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = long.class;
                    Method overlayFormatMethod = overlayFormatterClass.getMethod(const_.S1(2484), overlayParamTypes);
                    Object[] overlayArgs = new Object[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
                    overlayArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = remainingTimeMilli;
                    overlayText = (String) overlayFormatMethod.invoke(null, overlayArgs);
                }
                overlayView.setTimeLeftForRewardText(overlayText);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void updateRewardViewParticipated() {
        // Progress is pinned to 1, the full value, and the overlay, if present, receives null
        // instead of a countdown.
        playerView.setRewardProgress(1);
        playerView.setIncentiveCheckVisible(Integer.parseInt(const_.S1(2485)) > 0);
        playerView.setTimeLeftForRewardTextVisible(Integer.parseInt(const_.S1(2486)) > 1);

        if (overlayView != null) {
            overlayView.setTimeLeftForRewardText(null);
        }
    }

    @Override
    public void updateSoundMuted(boolean muted) {
        if (overlayView != null) {
            overlayView.updateSoundImage(muted);
        }
    }

    /**
     * Attaches only when the view is visible and the presenter is detached, and detaches only when
     * the view is hidden and the presenter is attached. Repeated visibility callbacks therefore
     * never attach or detach twice in a row. The tracker is always built in the constructor, so it
     * is never null here.
     */
    final void updateVisibilityState() {
        if(presenter != null) {
            if (mVisibilityTracker.isVisible()) {
                if (!presenter.isAttached()) {
                    presenter.attach();
                }
            }
            else {
                if (presenter.isAttached()) {
                    presenter.detach();
                }
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure lets the original throwable through unchanged; the declared return value exists
        // only so callers can write "throw rethrow(t)".
        throw (T) thrown;
    }
}
