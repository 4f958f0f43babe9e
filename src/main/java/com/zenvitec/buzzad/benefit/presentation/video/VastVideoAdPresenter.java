package com.zenvitec.buzzad.benefit.presentation.video;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.widget.FrameLayout;

import com.android.volley.RequestQueue;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.CreativeVastVideo;
import com.zenvitec.buzzad.benefit.core.models.UserPreferences;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.core.models.VastVideoAd;
import com.zenvitec.buzzad.benefit.core.models.VideoAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.os.AudioFocusChecker;
import com.zenvitec.buzzad.benefit.presentation.os.CallingStateChecker;
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus;
import com.zenvitec.buzzad.benefit.presentation.video.exoplayer.ExoPlayerComponentBuilder;
import com.zenvitec.buzzad.benefit.presentation.video.exoplayer.VideoCacheUtils;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.cyvinix.const_;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class VastVideoAdPresenter extends VideoAdPresenter {
    @SuppressWarnings("unused")
    private static final String TAG = VastVideoAdPresenter.class.getSimpleName();

    /**
     * Used to build the IMA loader, the cache factory and the ad UI container.
     */
    private Context context;
    /**
     * Null when the creative is another type. createMediaSource2 then returns null, and
     * replayPlayer skips the loader rebuild.
     */
    @Nullable private CreativeVastVideo vastVideo;
    /**
     * Set only by setVideoAd. While it is null, getLandingUrl2 returns null and landing adds no
     * final landing beacon.
     */
    @Nullable private VastVideoAd vastAd;
    /**
     * Built lazily by initImaAdsLoader and released before each replacement.
     */
    private ImaAdsLoader imaAdsLoader;

    @VisibleForTesting
    VastVideoAdPresenter(Context context, RequestQueue mRequestQueue, UserProfile userProfile, UserPreferences userPreferences, NativeAd nativeAd, VideoPlayManager videoPlayManager, ExoPlayerComponentBuilder exoPlayerComponentBuilder, NetworkStatus networkStatus, CallingStateChecker callingStateChecker, AudioFocusChecker audioFocusChecker) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, mRequestQueue, userProfile, userPreferences, nativeAd, videoPlayManager, exoPlayerComponentBuilder, networkStatus, callingStateChecker, audioFocusChecker);
        this.context = context;
        // Called after super(...), so the inherited nativeAd can be read. The creative is read
        // once, here.
        initVastVideo();
    }

    /**
     * Takes its dependencies from the same sources as the direct-video presenter: BuzzAdBenefit,
     * the shared VideoPlayManager and new helpers.
     */
    public VastVideoAdPresenter(Context context, NativeAd nativeAd) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context,
                BuzzAdBenefit.getInstance().getCore().getRequestQueue(),
                BuzzAdBenefit.getUserProfile(),
                BuzzAdBenefit.getUserPreferences(),
                nativeAd,
                VideoPlayManager.getInstance(),
                new ExoPlayerComponentBuilder(context),
                new NetworkStatus(context),
                new CallingStateChecker(context),
                new AudioFocusChecker(context));
    }

    /**
     * Releases any existing loader before replacing it. buildForAdsResponse treats vastTag as the
     * ad response itself rather than as a URL to fetch.
     */
    private void initImaAdsLoader(@NonNull String vastTag) {
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
            imaAdsLoader = null;
        }
        imaAdsLoader = new ImaAdsLoader.Builder(context).buildForAdsResponse(vastTag);
    }

    /**
     * Leaves vastVideo null for any other creative type.
     */
    private void initVastVideo() {
        Creative creative = nativeAd.getAd().getCreative();
        if (creative instanceof CreativeVastVideo) {
            vastVideo = (CreativeVastVideo) creative;
        }
    }

    @Override
    MediaSource createMediaSource2() {
        try {
            if (vastVideo == null) return null;
            // A loader is built on first use or when isAdsReloadRequired is true. Otherwise the
            // existing loader is reused across calls.
            if (imaAdsLoader == null || isAdsReloadRequired()) {
                initImaAdsLoader(vastVideo.getVastTag());
            }
            // The content Uri comes from a File whose path is a constant. A static method on a
            // class, both named by constants, converts it through one File parameter slot.
            File SAMPLE_VIDEO_FILE = new File(const_.S1(2361));
            Class clz = Class.forName(const_.S1(2362));
            String sizeFlag = const_.S1(2363);
            Class[] parameterTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2364);
            parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = File.class;
            Method method = clz.getMethod(const_.S1(2365), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = SAMPLE_VIDEO_FILE;
            Uri uri = (Uri) method.invoke(null, arguments);
            // The content plays through the plain data source factory, while the ads use the
            // cache-backed factory below.
            DataSource.Factory dataSourceFactory = exoPlayerComponentBuilder.buildDataSourceFactory();
            ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(dataSourceFactory);
            MediaSource contentMediaSource = mediaSourceFactory.createMediaSource(uri);

            CacheDataSourceFactory cacheDataSourceFactory = VideoCacheUtils.makeCacheDataSourceFactory(context);
            // A new FrameLayout is passed as the ad UI container on each call.
            return new AdsMediaSource(contentMediaSource, cacheDataSourceFactory, imaAdsLoader, new FrameLayout(context));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    void setVideoAd(VideoAd videoAd) {
        // The superclass receives the ad first. vastAd is assigned only for a VastVideoAd and
        // otherwise keeps its previous value.
        super.setVideoAd(videoAd);
        if (videoAd instanceof VastVideoAd) {
            vastAd = (VastVideoAd) videoAd;
        } else {
            // parsed only; the result is not used
            Integer.parseInt(const_.S1(2366));
        }
    }

    /**
     * The empty body means the superclass's play-time tracking is not done for VAST ads.
     */
    @Override
    void trackPlayTime() {

    }

    @Nullable
    @Override
    String getLandingUrl2() {
        // Needs both the creative and the ad, and takes the URL from the creative's click-through.
        return vastVideo != null && vastAd != null ? vastVideo.getVastClickThrough() : null;
    }

    /**
     * After the superclass landing, the landing URL is tested by a static boolean method that
     * takes one CharSequence slot; the class and method are named by constants. Only a false
     * result leads to click beacons. The beacons are the creative's VAST click trackings plus,
     * when vastAd is set, its final landing beacon, which a list method named by a constant
     * appends through one Object slot.
     */
    @Override
    public void landing() {
        try {
            super.landing();
            String landingUrl = getLandingUrl2();
            Class clz = Class.forName(const_.S1(2367));
            String sizeFlag = const_.S1(2368);
            Class[] parameterTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2369);
            parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = clz.getMethod(const_.S1(2370), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = landingUrl;
            boolean result = (Boolean) checkMethod.invoke(null, arguments);
            if (!result) {
                if (vastVideo != null) {
                    // Copied into a new ArrayList, so appending the final beacon leaves the
                    // creative's own list unchanged.
                    ArrayList<String> trackingList = new ArrayList<>(vastVideo.getVastClickTrackings());

                    if (vastAd != null) {
                        String finalLandingBeacon = vastAd.getFinalLandingBeacon();
                        Class listClass = trackingList.getClass();
                        Class[] listParameterTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                        listParameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
                        Method listMethod = listClass.getMethod(const_.S1(2371), listParameterTypes);
                        Object[] listArguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                        listArguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = finalLandingBeacon;
                        ((Boolean) listMethod.invoke(trackingList, listArguments)).booleanValue();
                    }
                    // Runs even when vastAd is null, and then sends only the creative's trackings.
                    addClickBeacons(trackingList);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void replayPlayer() {
        // Does nothing without a player. Here the loader is rebuilt even when isAdsReloadRequired
        // is false, unlike in createMediaSource2.
        if (player != null) {
            if (vastVideo != null) {
                initImaAdsLoader(vastVideo.vastTag);
            }
            // The new source is stored in the inherited mediaSource and prepared before
            // super.replayPlayer runs.
            mediaSource = createMediaSource2();
            player.prepare(mediaSource);
            super.replayPlayer();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
