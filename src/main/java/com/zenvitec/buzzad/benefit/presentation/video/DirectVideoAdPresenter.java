package com.zenvitec.buzzad.benefit.presentation.video;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.android.volley.RequestQueue;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.CreativeDirectVideo;
import com.zenvitec.buzzad.benefit.core.models.DirectVideoAd;
import com.zenvitec.buzzad.benefit.core.models.UserPreferences;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.os.AudioFocusChecker;
import com.zenvitec.buzzad.benefit.presentation.os.CallingStateChecker;
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus;
import com.zenvitec.buzzad.benefit.presentation.video.exoplayer.ExoPlayerComponentBuilder;
import com.zenvitec.buzzad.benefit.presentation.video.exoplayer.VideoCacheUtils;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DirectVideoAdPresenter extends VideoAdPresenter {
    /**
     * createMediaSource2 uses this to build the cache data source factory.
     */
    private Context context;


    @VisibleForTesting
    DirectVideoAdPresenter(Context context, RequestQueue mRequestQueue, UserProfile userProfile, UserPreferences userPreferences, NativeAd nativeAd, VideoPlayManager videoPlayManager, ExoPlayerComponentBuilder exoPlayerComponentBuilder, NetworkStatus networkStatus, CallingStateChecker callingStateChecker, AudioFocusChecker audioFocusChecker) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, mRequestQueue, userProfile, userPreferences, nativeAd, videoPlayManager, exoPlayerComponentBuilder, networkStatus, callingStateChecker, audioFocusChecker);
        this.context = context;
    }

    /**
     * Reads the request queue, user profile and preferences from BuzzAdBenefit at construction
     * time. VideoPlayManager comes from its shared instance, and the network, call-state and
     * audio-focus helpers are new for each presenter.
     */
    public DirectVideoAdPresenter(Context context, NativeAd nativeAd) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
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

    @Override
    MediaSource createMediaSource2() {
        try {
            // Built before the creative check. Only the HLS branch uses it; the other matched type
            // reads through the cache factory.
            DataSource.Factory dataSourceFactory = exoPlayerComponentBuilder.buildDataSourceFactory();

            Creative creative = nativeAd.getAd().getCreative();
            CreativeDirectVideo directVideo;
            // Any other creative type yields null rather than an exception.
            if (creative instanceof CreativeDirectVideo) {
                directVideo = (CreativeDirectVideo) creative;
                String streamingUrl = directVideo.getStreamingVideoUrl();
                // Resolves a class and a static method, both named by constants, with one String
                // parameter slot. Invoking it with the streaming URL gives the Uri. The array
                // length and slot come from parsed constants, and a non-numeric constant throws
                // NumberFormatException.
                Class<?> clz = Class.forName(const_.S1(2355));
                String sizeFlag = const_.S1(2356);
                Class[] parameterTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                String indexFlag = const_.S1(2357);
                parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
                Method method = clz.getMethod(const_.S1(2358), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = streamingUrl;
                Uri uri = (Uri) method.invoke(null, arguments);
                // Util.inferContentType classifies the Uri by its path; for example, a path ending
                // in .m3u8 gives the HLS type. The result is then compared with values of 2 or 3
                // and 3 or 4, each picked by a parsed constant.
                int type = Util.inferContentType(uri);
                MediaSource mediaSource;
                if (type == (Integer.parseInt(const_.S1(2359)) > 3 ? 3 : 2)) {
                    // HLS is read through the plain data source factory, without the cache.
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                } else if (type == (Integer.parseInt(const_.S1(2360)) <= 4 ? 3 : 4)) {
                    // The second matched type reads through a cache-backed factory from
                    // VideoCacheUtils, so it needs the stored context.
                    CacheDataSourceFactory cacheDataSourceFactory = VideoCacheUtils.makeCacheDataSourceFactory(context);
                    ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(cacheDataSourceFactory);
                    mediaSource = mediaSourceFactory.createMediaSource(uri);
                } else {
                    mediaSource = null;
                }

                return mediaSource;


            } else {
                return null;
            }
        } catch (Throwable thrown) {
            // Any throwable from the class lookup, parsing, invocation or source creation is
            // rethrown unchanged, including checked ones this method does not declare.
            throw rethrow(thrown);
        }
    }

    @Nullable
    @Override
    String getLandingUrl2() {
        // Returns null whenever videoAd is null or another ad type, so the landing URL depends on
        // what was set into videoAd, not on the creative.
        if (!(videoAd instanceof DirectVideoAd)) return null;
        return ((DirectVideoAd) videoAd).getLandingUrl();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
