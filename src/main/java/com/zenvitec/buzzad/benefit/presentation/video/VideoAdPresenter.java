/*
 * Drives one video ad shown inside a native ad. attach builds an ExoPlayer and a media source,
 * restores position and mute state from a VideoStatus kept as an extra on the NativeAd, and either
 * autoplays or shows the controller; detach saves the position, releases the player and lets the
 * play manager start another video. Starting playback prepares the media source directly once a
 * VideoAd is known; otherwise it first sends a click request and click beacons. While playing, a
 * Handler posts a progress runnable, and reward requests go out as VideoAdTracker postbacks.
 * Subclasses supply the media source and landing URL, and setView must come before attach because
 * attach drives the view.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.ad.ClickBeaconRequest;
import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.AutoplayType;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.CreativeVideo;
import com.zenvitec.buzzad.benefit.core.models.UserPreferences;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.core.models.VideoAd;
import com.zenvitec.buzzad.benefit.core.video.VideoClickRequest;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRewardEventListener;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRewardResult;
import com.zenvitec.buzzad.benefit.presentation.os.AudioFocusChecker;
import com.zenvitec.buzzad.benefit.presentation.os.CallingStateChecker;
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus;
import com.zenvitec.buzzad.benefit.presentation.video.exoplayer.ExoPlayerComponentBuilder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

public abstract class VideoAdPresenter implements VideoAdContract.Presenter {
    protected final NativeAd nativeAd;
    final NetworkStatus networkStatus;
    protected final ExoPlayerComponentBuilder exoPlayerComponentBuilder;
    /**
     * Null until setVideoAd runs; its nullness decides whether startPlayback and showFullscreen
     * act directly or send a click request first.
     */
    VideoAd videoAd;
    /**
     * Non-null only between attach and detach, which is why nearly every method checks it first.
     */
    SimpleExoPlayer player;
    VideoAdContract.View view;
    /**
     * Optional; when unset, canClickVideo takes its second branch.
     */
    private VideoAdContract.Presenter.ClickChecker clickChecker;
    NativeAdRewardEventListener rewardEventListener;
    MediaSource mediaSource;
    private final RequestQueue requestQueue;
    private final UserProfile userProfile;
    private final UserPreferences userPreferences;
    private final AudioFocusChecker audioFocusChecker;
    private final CallingStateChecker callingStateChecker;
    private final String packageName;
    private VideoAdTracker videoAdTracker;

    /**
     * Shared through the NativeAd extra, so a later presenter for the same ad resumes with the
     * same play time, mute and finished flags.
     */
    final VideoStatus videoStatus;

    final VideoPlayManager playManager;

    /**
     * Non-null only while progress updates are scheduled; startProgressUpdates uses that to avoid
     * scheduling twice, and stopProgressUpdates clears it.
     */
    Handler handler;

    final Runnable progressRunnable = new RewardProgressRunnable(this);

    // Variables for player state
    boolean paused = false;
    int playbackState = Player.STATE_IDLE;
    int retryCount = 0;

    /**
     * The same instance is added in attach and removed in detach, so removeListener can find it.
     */
    private final Player.EventListener playerListener = new PlayerEventListener(this);

    /**
     * Set from a flag when a click request is enqueued; while it holds, requestClick returns at
     * once, so repeated calls send no further click requests.
     */
    boolean clickRequested;

    /**
     * One-shot request from setAutoPlayRequired; shouldAutoPlay overwrites it with a flag value
     * when it consumes it.
     */
    private boolean autoPlayRequired;

    /**
     * Registered with the play manager in attach and unregistered in detach with this same
     * reference.
     */
    final VideoPlayManager.VideoController playManagerController = new VideoControllerImpl(this);

    VideoAdPresenter(Context context,
                     RequestQueue requestQueue,
                     UserProfile userProfile,
                     UserPreferences userPreferences,
                     NativeAd nativeAd,
                     VideoPlayManager videoPlayManager,
                     ExoPlayerComponentBuilder exoPlayerComponentBuilder,
                     NetworkStatus networkStatus,
                     CallingStateChecker callingStateChecker,
                     AudioFocusChecker audioFocusChecker) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        this.requestQueue = requestQueue;
        this.userProfile = userProfile;
        this.userPreferences = userPreferences;
        this.nativeAd = nativeAd;
        this.playManager = videoPlayManager;
        this.exoPlayerComponentBuilder = exoPlayerComponentBuilder;
        this.networkStatus = networkStatus;
        this.callingStateChecker = callingStateChecker;
        this.audioFocusChecker = audioFocusChecker;
        packageName = context.getPackageName();

        // Reuse a VideoStatus already stored on the ad, or store a new one so presenters created
        // later for this ad share it.
        String videoStatusKey = const_.S1(2372);
        if (nativeAd.hasExtra(videoStatusKey)) {
            videoStatus = (VideoStatus) nativeAd.getExtra(videoStatusKey);
        } else {
            videoStatus = new VideoStatus();
            this.nativeAd.setExtra(videoStatusKey, videoStatus);
        }

        String videoAdKey = const_.S1(2373);
        if (nativeAd.hasExtra(videoAdKey)) {
            // Goes through setVideoAd rather than assigning the field so the tracker is built
            // alongside the stored VideoAd.
            setVideoAd((VideoAd) nativeAd.getExtra(videoAdKey));
        }
    }

    abstract MediaSource createMediaSource();

    @Nullable
    abstract String getLandingUrl();

    void setVideoAd(VideoAd videoAd) {
        this.videoAd = videoAd;
        // A new tracker replaces any earlier one on every call; until the first call,
        // trackPlayTime does nothing and requestReward has no tracker to post through.
        videoAdTracker = new VideoAdTracker(requestQueue, videoAd);
    }

    @Override
    public boolean canClickVideo() {
        // The first flag result applies only when a checker is set and refuses the click; with no
        // checker, or one that allows it, the second applies. resumePlayer only resumes when this
        // passes.
        return this.clickChecker != null && !this.clickChecker.canClick()
                ? Integer.parseInt(const_.S1(2408)) > 1
                : Integer.parseInt(const_.S1(2409)) > 0;
    }

    boolean isNetworkReady() {
        // Without a media source, for instance before attach, the answer is a fixed flag result
        // and connectivity is never asked.
        if (mediaSource == null) {
            return Integer.parseInt(const_.S1(2410)) > 1;
        }

        return networkStatus.isConnected();
    }

    boolean isPlaybackEnded() {
        String defaultFlag = const_.S1(2411);
        // C.TIME_UNSET means the duration is not known yet, for example before the player is
        // prepared, so the position comparison is skipped and the default result is used.
        if (player != null && player.getDuration() != C.TIME_UNSET) {
            return player.getCurrentPosition() >= player.getDuration()
                    ? Integer.parseInt(const_.S1(2412)) > 0
                    : Integer.parseInt(defaultFlag) > 1;
        }
        return Integer.parseInt(defaultFlag) > 1;
    }

    /**
     * Precedence: a finished video, then a pending one-shot request, then an ad already
     * participated in, and only after those the autoplay type.
     */
    boolean shouldAutoPlay() {
        boolean finished = videoStatus.isFinished();
        String resultFlag = const_.S1(2413);
        if (finished) {
            return Integer.parseInt(resultFlag) > 1;
        }

        String autoPlayFlag = const_.S1(2414);
        if (autoPlayRequired) {
            autoPlayRequired = Integer.parseInt(resultFlag) > 1;
            return Integer.parseInt(autoPlayFlag) > 0;
        }

        if (nativeAd.isParticipated()) {
            return Integer.parseInt(resultFlag) > 1;
        }

        // Without user preferences or a chosen type, the creative's autoplay name is used;
        // Enum.valueOf throws IllegalArgumentException on a name that matches no constant, and
        // non-video creatives fall back to ON_WIFI.
        AutoplayType autoplayType = userPreferences != null ? userPreferences.getAutoplayType() : null;
        if (autoplayType == null) {
            Ad ad = this.nativeAd.getAd();
            Creative creative = ad.getCreative();
            if (creative instanceof CreativeVideo) {
                autoplayType = AutoplayType.valueOf(((CreativeVideo) creative).getAutoplay());
            } else {
                autoplayType = AutoplayType.ON_WIFI;
            }
        }

        // Enum switch whose case indices are computed at runtime
        int switchIndex = AutoplayTypeSwitchMap.$SwitchMap$com$zenvitec$buzzad$benefit$core$models$AutoplayType[autoplayType.ordinal()];
        // The mapped switch index is compared with two flag-chosen case numbers; a type matching
        // neither falls through to the Wi-Fi check.
        if (switchIndex == (Integer.parseInt(autoPlayFlag) > 0 ? 1 : 0)) {
            return Integer.parseInt(resultFlag) > 1;
        }
        if (switchIndex == (Integer.parseInt(const_.S1(2415)) <= 3 ? 2 : 3)) {
            return Integer.parseInt(autoPlayFlag) > 0;
        }
        return this.networkStatus.isWifiConnected();
    }

    /**
     * Undoes what startPlayer set up; it does not pause the player itself, so detach calls
     * pausePlayer first.
     */
    final void stopPlayback() {
        audioFocusChecker.abandonAudioFocus();
        callingStateChecker.stop();
        stopProgressUpdates();
    }

    /**
     * Error code 9020 maps straight to the already-participated status without the message check;
     * otherwise the check result picks a recoverable network error (message dropped) or a server
     * error carrying the message.
     */
    private void reportError(int errorCode, String message) {
        try {
            if (errorCode == 9020) {
                view.handleError(VideoErrorStatus.SERVER_ERROR_ALREADY_PARTICIPATED, message);
                return;
            }
            // Static CharSequence check looked up by name
            Class<?> checkClass = Class.forName(const_.S1(2376));
            String sizeFlag = const_.S1(2377);
            // The parameter types and the arguments are sized and indexed from the same flags, so
            // the message always lands in the slot whose type was set.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2378);
            parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(const_.S1(2379), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = message;
            if ((Boolean) checkMethod.invoke(null, arguments)) {
                view.handleError(VideoErrorStatus.PLAY_ERROR_NETWORK_RECOVERABLE);
            } else {
                view.handleError(VideoErrorStatus.SERVER_ERROR, message);
            }
        } catch (Throwable throwable) {
            // Reflection failures such as ClassNotFoundException or the InvocationTargetException
            // wrapping an error inside the invoked method leave here unchecked.
            throw sneakyThrow(throwable);
        }
    }

    private void requestClick(VideoClickRequest.VideoClickRequestListener listener) {
        try {
            if (clickRequested) {
                return;
            }

            Ad ad = nativeAd.getAd();
            // The creative's click URL is what gets checked and then extended into the click
            // request URL.
            String requestTarget = ad.getCreative().getClickUrl();

            // Static CharSequence check looked up by name
            Class<?> checkClass = Class.forName(const_.S1(2380));
            String sizeFlag = const_.S1(2381);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2382);
            parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(const_.S1(2383), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = requestTarget;
            if ((Boolean) checkMethod.invoke(null, arguments)) {
                view.handleError(VideoErrorStatus.PLAY_ERROR_UNKNOWN);
                return;
            }

            // With no user profile, null is passed as the device token.
            String clientUserId = userProfile != null ? userProfile.getUserId() : null;
            String clickUrl = new ClickUrlBuilder(requestTarget)
                    .ad(ad)
                    .packageName(packageName)
                    .unitDeviceToken(clientUserId)
                    .build();

            // Marked before the request is enqueued, so a call arriving while it is in flight
            // returns early instead of sending a second click.
            clickRequested = Integer.parseInt(sizeFlag) > 0;
            VideoClickRequest request = new VideoClickRequest(
                    clickUrl,
                    ad.getCreative(),
                    new DelegatingVideoClickListener(this, listener)
            );
            requestQueue.add(request);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void addClickBeacons(Collection<String> clickBeacons) {
        try {
            // Iteration is done through methods looked up by name
            String sizeFlag = const_.S1(2403);
            // Iterates through methods looked up on the collection's runtime class and enqueues
            // one ClickBeaconRequest per element, each cast to String; an empty collection sends
            // nothing, and a null one fails at getClass and is rethrown.
            Iterator<?> iterator = (Iterator<?>) clickBeacons.getClass()
                    .getMethod(const_.S1(2404), new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                    .invoke(clickBeacons, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(const_.S1(2405), new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                    .invoke(iterator, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])) {
                String url = (String) iterator.getClass()
                        .getMethod(const_.S1(2406), new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                        .invoke(iterator, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]);
                ClickBeaconRequest request = new ClickBeaconRequest(url);
                requestQueue.add(request);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final void startPlayback() {
        // Without a media source or player, meaning attach has not run, an unknown play error is
        // shown and the player is paused.
        if (mediaSource == null
                || player == null) {
            view.handleError(VideoErrorStatus.PLAY_ERROR_UNKNOWN);
            pausePlayer();
            return;
        }

        if (videoAd != null) {
            String prepareFlag = const_.S1(2386);
            // ExoPlayer's prepare takes resetPosition and resetState; both receive the same flag
            // result here.
            player.prepare(mediaSource, Integer.parseInt(prepareFlag) > 1, Integer.parseInt(prepareFlag) > 1);
        } else {
            // Without a VideoAd yet, a click request is sent with a listener that continues
            // playback setup, and the ad's click beacons are enqueued.
            view.showLoading();
            requestClick(new PlayerPrepareListener(this));
            addClickBeacons(nativeAd.getAd().getClickBeacons());
        }
    }

    final int getCurrentTimeSeconds() {
        try {
            // Static time source looked up by name, in milliseconds
            Class<?> timeSourceClass = Class.forName(const_.S1(2387));
            String sizeFlag = const_.S1(2388);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 1 : 0];
            // The millisecond result is divided by 1000 in long arithmetic and then cast to int,
            // so partial seconds are dropped: 12,999 ms gives 12.
            return (int) ((Long) timeSourceClass.getMethod(const_.S1(2389), parameterTypes)
                    .invoke(null, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]) / 1000L);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private long getPlayPositionSeconds() {
        try {
            // Zero when detached, which trackPlayTime treats as nothing to report.
            if (player == null) {
                return 0;
            }

            // Division by 1000f happens in float before widening, so 4,700 ms becomes about 4.7;
            // after the looked-up conversion the long cast truncates toward zero.
            double playPositionSeconds = player.getCurrentPosition() / 1000f;
            // Static double conversion looked up by name
            Class<?> convertClass = Class.forName(const_.S1(2390));
            String sizeFlag = const_.S1(2391);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2392);
            parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = double.class;
            Method convertMethod = convertClass.getMethod(const_.S1(2393), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = playPositionSeconds;
            return (long) ((Double) convertMethod.invoke(null, arguments)).doubleValue();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     *
     * @return milliseconds duration
     */
    final long getDuration() {
        // Callers such as updateRewardProgress test for C.TIME_UNSET rather than checking the
        // player themselves.
        if (player == null) {
            return C.TIME_UNSET;
        }

        return player.getDuration();
    }

    private boolean isMuted() {
        String defaultFlag = const_.S1(2394);
        // Without a player the result equals the one for a volume of exactly 0, so a detached
        // presenter is treated the same as a muted player.
        if (player == null) {
            return Integer.parseInt(defaultFlag) > 0;
        }

        return player.getVolume() == 0
                ? Integer.parseInt(defaultFlag) > 0
                : Integer.parseInt(const_.S1(2395)) > 1;
    }

    final void pausePlayer() {
        // No-op when detached; the flag result goes to setPlayWhenReady, leaving the prepared
        // media in place.
        if (player != null) {
            player.setPlayWhenReady(Integer.parseInt(const_.S1(2396)) > 1);
        }
    }

    final void startPlayer() {
        if (player == null) {
            return;
        }

        // Audio focus is requested only when sound is on, so a muted video leaves other audio
        // undisturbed.
        if (!isMuted()) {
            audioFocusChecker.requestAudioFocus(new AudioFocusListenerImpl(this));
        }

        // Starts call-state monitoring and progress updates; stopPlayback is the matching
        // teardown.
        callingStateChecker.start(new CallingStateListenerImpl(this));
        startProgressUpdates();
    }

    final void requestReward() {
        // The listener is notified before the postback is sent, and progress updates stop so the
        // runnable no longer fires once a reward has been asked for.
        if (rewardEventListener != null) {
            rewardEventListener.onRequested();
        }

        videoAdTracker.requestPostback(new PostbackListener(this));
        stopProgressUpdates();
    }

    final void handleRewardRequest() {
        // An ad already participated in reports ALREADY_PARTICIPATED and sends no postback; both
        // branches stop progress updates.
        if (nativeAd.isParticipated()) {
            if (rewardEventListener != null) {
                rewardEventListener.onFailure(NativeAdRewardResult.ALREADY_PARTICIPATED);
            }
            stopProgressUpdates();
        } else {
            requestReward();
        }
    }

    private void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
            // The view's mute indicator changes only when a player exists, so setting the volume
            // while detached changes nothing at all.
            view.updateSoundMuted(volume == 0
                    ? Integer.parseInt(const_.S1(2374)) > 0
                    : Integer.parseInt(const_.S1(2375)) > 1);
        }
    }

    private void startProgressUpdates() {
        try {
            // Runs only when no handler exists, so repeated calls never queue the runnable twice.
            // new Handler() binds to the calling thread's Looper and throws on a thread without
            // one.
            if (handler == null) {
                handler = new Handler();
                // Schedules the progress runnable through a handler method looked up by name
                String sizeFlag = const_.S1(2397);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                String indexFlag = const_.S1(2398);
                parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Runnable.class;
                Method scheduleMethod = handler.getClass().getMethod(const_.S1(2399), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = progressRunnable;
                scheduleMethod.invoke(handler, arguments);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final void startLandingActivity() {
        if (videoAd == null) {
            return;
        }

        // The overlay flag matters only for non-vertical templates; non-video creatives open
        // nothing.
        boolean showLandingPageOnOverlay = videoAd.isShowLandingPageOnOverlay();
        Ad ad = nativeAd.getAd();
        Creative creative = ad.getCreative();
        if (creative instanceof CreativeVideo) {
            CreativeVideo.TemplateType templateType = ((CreativeVideo)creative).getTemplateType();
            VideoLandingActivity.OverlayDisplayType displayType = getOverlayDisplayType(templateType, showLandingPageOnOverlay);
            view.startVideoLandingActivity(displayType, getLandingUrl());
        }
    }

    private VideoLandingActivity.OverlayDisplayType getOverlayDisplayType(CreativeVideo.TemplateType templateType, boolean showLandingPageOnOverlay) {
        // Vertical always wins: a vertical template goes fullscreen portrait even with the overlay
        // flag set; otherwise the flag picks portrait with landing page, and without it landscape
        // fullscreen.
        if (templateType == CreativeVideo.TemplateType.VERTICAL) {
            return VideoLandingActivity.OverlayDisplayType.PORTRAIT_FULLSCREEN;
        }

        if (showLandingPageOnOverlay) {
            return VideoLandingActivity.OverlayDisplayType.PORTRAIT_WITH_LANDINGPAGE;
        }

        return VideoLandingActivity.OverlayDisplayType.LANDSCAPE_FULLSCREEN;
    }

    final void stopProgressUpdates() {
        try {
            if (handler != null) {
                // Cancels pending work through a handler method looked up by name
                String sizeFlag = const_.S1(2400);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                String indexFlag = const_.S1(2401);
                parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
                Method cancelMethod = handler.getClass().getMethod(const_.S1(2402), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                // The looked-up method receives a null Object; the handler is dropped only after
                // that call, so the next startProgressUpdates builds a fresh one.
                arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = null;
                cancelMethod.invoke(handler, arguments);
                handler = null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void trackPlayTime() {
        if (videoAdTracker == null) {
            return;
        }

        // Reporting is skipped when no tracker exists or the whole-second position is zero or
        // less, as when there is no player.
        long playPositionSeconds = getPlayPositionSeconds();
        if (playPositionSeconds <= 0) {
            return;
        }

        videoAdTracker.trackPlayTime(playPositionSeconds);
    }

    private boolean isMinimumTimeReached(final long playPositionSeconds) {
        String defaultFlag = const_.S1(2384);
        // Returns the default flag result when there is no VideoAd, the given time is unset, or
        // the ad sets no positive minimum.
        if (videoAd == null
                || playPositionSeconds == C.TIME_UNSET) {
            return Integer.parseInt(defaultFlag) > 1;
        }

        int minimumTimeSeconds = videoAd.getMinimumTimeInSecond(playPositionSeconds);
        if (minimumTimeSeconds <= 0) {
            return Integer.parseInt(defaultFlag) > 1;
        }

        // The parameter only selects the minimum; the comparison reads the current play position
        // again.
        return getPlayPositionSeconds() >= minimumTimeSeconds
                ? Integer.parseInt(const_.S1(2385)) > 0
                : Integer.parseInt(defaultFlag) > 1;
    }

    @Override
    public boolean isAttached() {
        return player != null
                ? Integer.parseInt(const_.S1(2416)) > 0
                : Integer.parseInt(const_.S1(2417)) > 1;
    }

    @Override
    public void landing() {
        try {
            // The landing page opens and the player pauses only when the looked-up check on the
            // URL, which may be null, returns false.
            String landingUrl = getLandingUrl();
            // Static CharSequence check looked up by name
            Class<?> checkClass = Class.forName(const_.S1(2418));
            String sizeFlag = const_.S1(2419);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2420);
            parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(const_.S1(2421), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = landingUrl;
            if (!(Boolean) checkMethod.invoke(null, arguments)) {
                view.showLandingPage(landingUrl, nativeAd);
                pausePlayer();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setAutoPlayRequired(boolean autoPlayRequired) {
        this.autoPlayRequired = autoPlayRequired;
    }

    @Override
    public void replayPlayer() {
        if (player != null) {
            // Rewinds and resumes, then sets the ended layout and the stored finished flag from
            // the same flag so view and status agree; progress updates restart because reward
            // handling stops them.
            player.seekTo(0);
            player.setPlayWhenReady(Integer.parseInt(const_.S1(2423)) > 0);
            String endedFlag = const_.S1(2424);
            this.view.updatePlayEndedLayout(Integer.parseInt(endedFlag) > 1);
            videoStatus.setFinished(Integer.parseInt(endedFlag) > 1);

            startProgressUpdates();
        }
    }

    @Override
    public void resumePlayer() {
        // Resuming is gated by canClickVideo; audio focus is not requested here.
        if (player != null && canClickVideo()) {
            player.setPlayWhenReady(Integer.parseInt(const_.S1(2425)) > 0);
            videoStatus.setFinished(Integer.parseInt(const_.S1(2426)) > 1);
        }
    }

    @Override
    public void showFullscreen() {
        // Pausing and recording the finished flag come before either opening the landing activity
        // or, without a VideoAd, requesting a click whose listener handles the result.
        pausePlayer();
        videoStatus.setFinished(Integer.parseInt(const_.S1(2427)) > 1);

        if (videoAd != null) {
            startLandingActivity();
        } else {
            view.showLoading();
            requestClick(new VideoClickResultListener(this));
        }
    }

    @Override
    public void onPauseClicked() {
        pausePlayer();
        // Uses its own flag for the finished state, separate from resume and fullscreen.
        videoStatus.setFinished(Integer.parseInt(const_.S1(2422)) > 0);
    }

    @Override
    public void toggleSound() {
        // Toggles between full volume and silence; the stored muted flag lets attach restore the
        // choice on the next player.
        if (isMuted()) {
            setVolume(1.0f);
            videoStatus.setMuted(Integer.parseInt(const_.S1(2428)) > 1);
        } else {
            setVolume(0f);
            videoStatus.setMuted(Integer.parseInt(const_.S1(2429)) > 0);
        }
    }

    @Override
    public void updateMuteStatus() {
        // Without a player this reports muted, since isMuted treats a missing player like volume
        // 0.
        if (isMuted()) {
            view.updateSoundMuted(true);
        } else {
            view.updateSoundMuted(false);
        }
    }

    @Override
    public void updateRewardProgress() {
        long duration = getDuration();
        int minimumTimeSeconds;
        // Progress needs a VideoAd, a player and a known duration; the minimum watch time comes
        // from the duration.
        if (videoAd == null) {
            return;
        }
        if (player == null) {
            return;
        }
        if (duration == C.TIME_UNSET) {
            return;
        }
        minimumTimeSeconds = videoAd.getMinimumTimeInSecond(duration);

        long playPositionSeconds = getPlayPositionSeconds();
        // Remaining time clamps at 0 when the position passes the minimum or the ad was already
        // participated in: minimum 30 s at position 35 s shows 0.
        long remainingSeconds = minimumTimeSeconds - playPositionSeconds;

        if (remainingSeconds < 0 || nativeAd.isParticipated()) {
            remainingSeconds = 0;
        }

        // The divisor is the minimum less a flag-chosen 1 or 0; a zero divisor gives zero progress
        // and results above 1 are capped. Minimum 30 s at position 14 s shows 16 s remaining and
        // 14 divided by that divisor as progress.
        int lastIndex = minimumTimeSeconds - (Integer.parseInt(const_.S1(2430)) > 0 ? 1 : 0);
        float rewardProgress = lastIndex == 0 ? 0f : (float) playPositionSeconds / lastIndex;
        if (rewardProgress > 1) {
            rewardProgress = 1;
        }

        view.updateRewardProgress(rewardProgress, remainingSeconds);
    }

    @Override
    public void attach() {
        // A new player and media source are built on every attach, since detach releases the
        // previous player.
        player = exoPlayerComponentBuilder.buildExoPlayer();
        mediaSource = createMediaSource();

        player.setVideoScalingMode(Integer.parseInt(const_.S1(2407)) <= 3 ? 2 : 3);
        // The listener and view are bound before any seek or resume below, so state changes from
        // those calls reach both.
        player.addListener(playerListener);
        view.setUpWithPlayer(player);

        // Restores the stored mute choice and registers with the play manager before the autoplay
        // decision, which asks the manager whether anything else is playing.
        setVolume(videoStatus.isMuted() ? 0f : 1f);
        playManager.registerController(playManagerController);

        if (isNetworkReady()) {
            long storedPosition = videoStatus.getPlayTime();
            // A stored position of 0, as saved after playback ended, means start from the
            // beginning, so no seek is made.
            if (storedPosition > 0) {
                player.seekTo(storedPosition);
            }

            // Autoplays only when no other registered video is playing and shouldAutoPlay agrees;
            // otherwise the controller is shown for manual start.
            if (!playManager.isPlayingAny() && shouldAutoPlay()) {
                resumePlayer();
                view.onVideoAutoPlayed();
            } else {
                view.showController();
            }
        }

        if (nativeAd.isParticipated()) {
            view.updateRewardViewParticipated();
        } else {
            view.hideRewardView();
        }
    }

    @Override
    public void detach() {
        // Guards against a second detach, since the player below is released and cleared.
        if (player == null) {
            // already detached
            return;
        }

        pausePlayer();
        // Pausing and tearing down focus, call monitoring and progress must happen before release.
        stopPlayback();

        // The position must be read before release; a finished video stores 0 so the next attach
        // starts over. Detaching at 12,000 ms of a 30,000 ms video stores 12,000.
        videoStatus.setPlayTime(isPlaybackEnded() ? 0 : player.getCurrentPosition());

        player.removeListener(playerListener);
        player.release();
        view.setUpWithPlayer(null);
        player = null;

        // Unregistering before playAny keeps this controller out of the videos the manager may
        // start next.
        playManager.unregisterController(playManagerController);
        playManager.playAny();
    }

    @Override
    public void setView(VideoAdContract.View view) {
        this.view = view;
        // Links both ways, sets the ended layout from the current player state, and binds an
        // existing player so a view swapped in while attached shows playback at once.
        view.setPresenter(this);
        view.updatePlayEndedLayout(isPlaybackEnded());

        if (player != null) {
            view.setUpWithPlayer(player);
        }
    }

    @Override
    public void setClickChecker(VideoAdContract.Presenter.ClickChecker clickChecker) {
        this.clickChecker = clickChecker;
    }

    @Override
    public void setNativeAdRewardRequestListener(NativeAdRewardEventListener rewardRequestListener) {
        // Optional; every use checks it for null.
        this.rewardEventListener = rewardRequestListener;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
