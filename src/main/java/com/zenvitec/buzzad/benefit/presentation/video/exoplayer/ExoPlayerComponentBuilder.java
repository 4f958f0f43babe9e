/*
 * Builds the ExoPlayer pieces for video playback: a data source factory and a SimpleExoPlayer.
 * Both use the one NetworkTypeBandwidthMeter created in the constructor. The
 * DefaultDataSourceFactory reports transfers to that meter, and the DefaultTrackSelector reads its
 * estimate, so measured downloads feed track choice. The user agent comes from a method on the
 * context that is looked up by name through reflection.
 */
package com.zenvitec.buzzad.benefit.presentation.video.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;

public class ExoPlayerComponentBuilder {

    private final Context context;
    private final NetworkTypeBandwidthMeter bandwidthMeter;

    public ExoPlayerComponentBuilder(Context context) {
        this.context = context;
        bandwidthMeter = new NetworkTypeBandwidthMeter(context);
    }

    public DataSource.Factory buildDataSourceFactory() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Array sizes are derived from looked-up values
        String countFlag = const_.S1(2660);
        // A flag value above 1 gives one slot, and anything else gives none. The same test sizes
        // the argument array in the call below, so the arity of the lookup and of the invocation
        // always match. A non-numeric flag throws NumberFormatException.
        Class[] parameterTypes = new Class[Integer.parseInt(countFlag) > 1 ? 1 : 0];
        String userAgent = Util.getUserAgent(context, (String) context.getClass().getMethod(const_.S1(2661), parameterTypes).invoke(context, new Object[Integer.parseInt(countFlag) > 1 ? 1 : 0]));
        return new DefaultDataSourceFactory(context, userAgent, bandwidthMeter);
    }

    public SimpleExoPlayer buildExoPlayer() {
        TrackSelector trackSelector = new DefaultTrackSelector(bandwidthMeter);
        final DefaultAllocator allocator;
        // The first argument is true when the looked-up value parses above 0. The segment size is
        // 16646144 when the second value parses to 16646145 or less, and 16646145 otherwise.
        allocator = new DefaultAllocator(Integer.parseInt(const_.S1(2662)) > 0,
                Integer.parseInt(const_.S1(2663)) <= 16646145 ? 16646144 : 16646145);
        // Buffers between 5 s and 10 s of media. Playback starts once 2.5 s is buffered, and
        // resumes after a rebuffer once 5 s is buffered.
        LoadControl loadControl =
                new DefaultLoadControl.Builder().setAllocator(allocator)
                        .setBufferDurationsMs(5000, 10000, 2500, 5000)
                        .createDefaultLoadControl();
        return ExoPlayerFactory.newSimpleInstance(this.context, trackSelector, loadControl);
    }
}
