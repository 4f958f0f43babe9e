/*
 * Builds a CacheDataSourceFactory that reads through one process-wide SimpleCache, capped at 50 MB
 * with least-recently-used eviction. Network reads go to a DefaultDataSourceFactory. The cache is
 * created lazily, under double-checked locking on the class. Its directory comes from a chain:
 * resolveCacheDirectory picks between a context directory and a fallback directory, each obtained
 * and tested through reflected calls. getVideoCacheDirectory then makes one more reflected check
 * on the result. Later calls reuse the first cache, so a different context or preference
 * afterwards does not change where it lives.
 */
package com.zenvitec.buzzad.benefit.presentation.video.exoplayer;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.cyvinix.const_;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

public class VideoCacheUtils {

    /**
     * Shared by all calls. It is volatile so other threads see the cache only after it is fully
     * built.
     */
    private static volatile SimpleCache cache;

    @Nullable
    private static File resolveSubdirectory(final Context context, final @Nullable String subdirectory) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String countFlag = const_.S1(2671);
        // Returns null when the reflected call returns null. Otherwise it appends the
        // subdirectory, if one is given, without creating anything on disk.
        File cacheDir = (File) context.getClass().getMethod(const_.S1(2672), new Class[Integer.parseInt(countFlag) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(countFlag) > 1 ? 1 : 0]);
        if (cacheDir == null) {
            return null;
        }
        if (subdirectory != null) {
            cacheDir = new File(cacheDir, subdirectory);
        }

        return cacheDir;
    }

    @Nullable
    private static File resolveCacheDirectory(final Context context, final @Nullable String subdirectory, boolean preferExternal) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        File internalCacheDir = resolveSubdirectory(context, subdirectory);
        String countFlag = const_.S1(2673);
        if (internalCacheDir != null) {
            // The internal directory wins whenever it is non-null and its reflected boolean test
            // returns true.
            if ((Boolean) internalCacheDir.getClass().getMethod(const_.S1(2674), new Class[Integer.parseInt(countFlag) > 1 ? 1 : 0]).invoke(internalCacheDir, new Object[Integer.parseInt(countFlag) > 1 ? 1 : 0])) {
                return internalCacheDir;
            }
        }
        // When preferExternal is false, the internal result is returned even if its test failed or
        // it is null.
        if (!preferExternal) {
            return internalCacheDir;
        }

        // Fall back to another directory obtained from the context
        File fallbackDir = (File) context.getClass().getMethod(const_.S1(2675), new Class[Integer.parseInt(countFlag) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(countFlag) > 1 ? 1 : 0]);
        // The fallback is used only when it is non-null and its own test passes, and it gets the
        // same subdirectory appended. Otherwise the internal result, possibly null, is returned.
        if (fallbackDir != null) {
            if ((Boolean) fallbackDir.getClass().getMethod(const_.S1(2676), new Class[Integer.parseInt(countFlag) > 1 ? 1 : 0]).invoke(fallbackDir, new Object[Integer.parseInt(countFlag) > 1 ? 1 : 0])) {
                if (subdirectory != null) {
                    return new File(fallbackDir, subdirectory);
                }
                return fallbackDir;
            }
        }
        return internalCacheDir;
    }

    private static File getVideoCacheDirectory(Context context, boolean preferExternal) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // This may be null, and then the reflected call in the loop header throws
        // NullPointerException.
        final File file = resolveCacheDirectory(context, const_.S1(2677), preferExternal);
        String countFlag = const_.S1(2678);
        // The body runs at most once. When the reflected test returns false, a second reflected
        // call runs on the directory, its boolean result is discarded, and break leaves the loop.
        for (File newFile = file; !((Boolean) newFile.getClass().getMethod(const_.S1(2679), new Class[Integer.parseInt(countFlag) > 1 ? 1 : 0]).invoke(newFile, new Object[Integer.parseInt(countFlag) > 1 ? 1 : 0]));) {
            ((Boolean) file.getClass().getMethod(const_.S1(2680), new Class[Integer.parseInt(countFlag) > 1 ? 1 : 0]).invoke(file, new Object[Integer.parseInt(countFlag) > 1 ? 1 : 0])).booleanValue();
            break;
        }

        return file;
    }

    public static CacheDataSourceFactory makeCacheDataSourceFactory(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] parameterTypes = new Class[Integer.parseInt(const_.S1(2681)) > 1 ? 1 : 0];
        // The given context is replaced by the result of a reflected call, and everything after it
        // uses the new one. Two separately looked-up flags size the parameter and argument arrays,
        // so they must agree for the call to match.
        context = (Context) context.getClass().getMethod(const_.S1(2682), parameterTypes).invoke(context, new Object[Integer.parseInt(const_.S1(2683)) > 1 ? 1 : 0]);
        // A fresh meter is made on each call, unlike the shared cache, so each factory measures
        // only its own transfers.
        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        Class[] agentParameterTypes = new Class[Integer.parseInt(const_.S1(2684)) > 1 ? 1 : 0];
        String userAgent = Util.getUserAgent(context, (String) context.getClass().getMethod(const_.S1(2685), agentParameterTypes).invoke(context, new Object[Integer.parseInt(const_.S1(2686)) > 1 ? 1 : 0]));
        final DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent, bandwidthMeter);
        // The outer test skips the lock once the cache exists. The inner test stops two threads
        // that both saw null from building two caches on one directory.
        if (cache == null) {
            synchronized (VideoCacheUtils.class) {
                if (cache == null) {
                    // 50 MB cache, least recently used entries are evicted first
                    LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(50 * 1024 * 1024);
                    boolean preferExternal;
                    try {
                        preferExternal = Integer.parseInt(const_.S1(2687)) > 0;
                    } catch (Throwable e) {
                        // A missing or non-numeric flag surfaces as IllegalMonitorStateException,
                        // without the original exception as its cause.
                        throw new IllegalMonitorStateException();
                    }
                    // If building the directory or the cache throws, the field stays null and the
                    // next call tries again.
                    cache = new SimpleCache(getVideoCacheDirectory(context, preferExternal), evictor);
                }
            }
        }
        // The flags are 3 when the value parses above 2, and 2 otherwise. In CacheDataSource, 2 is
        // FLAG_IGNORE_CACHE_ON_ERROR, and 3 adds FLAG_BLOCK_ON_CACHE.
        return new CacheDataSourceFactory(cache, dataSourceFactory, Integer.parseInt(const_.S1(2688)) > 2 ? 3 : 2);
    }

}
