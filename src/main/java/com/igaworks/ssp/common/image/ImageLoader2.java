/*
 * Finds cached image files in a directory under external storage, named by a hash of the URL, and
 * keeps decoded bitmaps in a static WeakHashMap, with a static key list that records how recently
 * each key was requested. display and load look in memory first, then decode synchronously from
 * disk through decodeBitmap, resolveCachePath and hashKey, scaling down with computeSampleSize
 * when both target sizes are nonzero, and pass any bitmap found straight to the callback. When no
 * bitmap is found, cancelPotentialWork checks the view for a LoaderDrawable tied to an earlier
 * ImageLoadTask before a new task is started. The two static collections are shared by every
 * caller, recreated lazily when null, and emptied by clearCache.
 */
package com.igaworks.ssp.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import com.igaworks.ssp.common.crash.CrashLogger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import unnamed.StringCipher;

public class ImageLoader2 {
    /**
     * Keys are the bare URL (load) or URL plus keySuffix (display); as a WeakHashMap, an entry can
     * vanish after garbage collection once no strong reference to its key String remains.
     */
    public static WeakHashMap<String, Bitmap> bitmapCache = new WeakHashMap<String, Bitmap>();
    /**
     * Keys ordered by recency of request: each request inserts its key at index 0 or 1, and
     * eviction takes the element near the tail.
     */
    public static ArrayList<String> pendingKeys = new ArrayList<String>();
    /**
     * Sample size used when either requested dimension is zero, and the starting value in
     * computeSampleSize; BitmapFactory treats 1 as full resolution.
     */
    public static int defaultSampleSize = 1;
    /**
     * Appended to the URL to form display's cache keys and, when resolveCachePath's flag is set,
     * the text that is hashed into a file name.
     */
    public static String keySuffix = StringCipher.decryptBytes8(new byte[]{}, 1311099509, 61157448, -1305568300, -361576660);

    public static void display(final String url, final ImageView mImage, final int width, final int height, final BitmapCallback callback) {
        try {
            // These flags come from integers parsed from StringCipher strings; a non-numeric
            // string throws, and the empty catch at the end of the method then ends the call
            // silently.
            boolean adjustConfig = Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0;
            boolean useOptions = Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0;
            boolean useConfig = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1;
            // Display entries use this suffixed key, so they never share a cache slot with load's
            // entries, which use the bare URL.
            String cacheKey = url + keySuffix;
            if (bitmapCache == null) {
                bitmapCache = new WeakHashMap<String, Bitmap>();
            }

            try {
                if (pendingKeys == null) {
                    pendingKeys = new ArrayList<String>();
                }

                // Move the key to the front of the usage order
                int index = pendingKeys.indexOf(cacheKey);
                if (index >= 0) {
                    pendingKeys.remove(index);
                    (pendingKeys).add(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0, cacheKey);
                } else {
                    (pendingKeys).add(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0, cacheKey);
                }
            } catch (Exception error) {
                // A failure in the recency bookkeeping is reported but does not stop the cache
                // lookup below.
                CrashLogger.reportCrash(Thread.currentThread(), error);
            }

            // A memory hit skips disk access entirely.
            Bitmap foundBitmap = bitmapCache.get(cacheKey);
            if (foundBitmap == null) {
                // Arguments map by position: the parsed flag becomes isRetry, useConfig becomes
                // decodeWithOptions and useOptions becomes appendSuffix; only a non-null result is
                // cached under cacheKey.
                foundBitmap = decodeBitmap(url, width, height, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1, useConfig, useOptions);
                if (foundBitmap != null) {
                    (bitmapCache).put(cacheKey, foundBitmap);
                }
            } else {
                // On a hit, the eviction gate used below is recomputed from a different parsed
                // value.
                adjustConfig = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1;
            }

            if (foundBitmap != null) {
                if (callback != null) {
                    // The callback runs synchronously on the calling thread, whether the bitmap
                    // came from memory or from disk.
                    callback.onBitmapLoaded(foundBitmap);
                }
            } else if (cancelPotentialWork(url, mImage)) {
                ImageLoadTask loader = new ImageLoadTask(url, mImage, width, height, callback, useConfig, useOptions);
                LoaderDrawable loaderDrawable = new LoaderDrawable(loader);
                // The drawable is handed to the task before start is called.
                loader.setTaskProvider(loaderDrawable);
                loader.start();
            }

            // Drop the least recently used key once the cache grows past ten entries
            if (adjustConfig && bitmapCache.size() > 10) {
                try {
                    // Subtracting 1 addresses the tail element of pendingKeys; here only the key
                    // is removed, and the bitmap stays in bitmapCache until the weak map drops it.
                    int lastIndex = pendingKeys.size() - (Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0 ? 1 : 0);
                    Bitmap lastBitmap = bitmapCache.get(pendingKeys.get(lastIndex));
                    (pendingKeys).remove(lastIndex);
                } catch (Exception e) {
                    // An out-of-range index or other failure here is printed and the method simply
                    // returns.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }

    }

    public static void clearCache() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (bitmapCache != null) {
                // Keys are copied to an array first, so removing entries does not disturb a live
                // iteration over keySet.
                Object[] keys = bitmapCache.keySet().toArray();
                int keyCount = keys.length;
                int index = 0;
                // A parsed value decides whether removal starts at index 0 or 1; the clear below
                // drops whatever was skipped.
                boolean loopFlag = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1;

                if (loopFlag) {
                    index = 1;
                }

                for (; index < keyCount; ++index) {
                    Object obj = keys[index];
                    if (bitmapCache.get(obj) != null) {
                        (bitmapCache).remove(obj);
                    }
                }

                (bitmapCache).clear();
            }

            if (pendingKeys != null) {
                (pendingKeys).clear();
            }
        } catch (Exception e) {
            // If normal clearing fails, a method named by a StringCipher string is looked up and
            // invoked reflectively on each collection; reflection failures here leave the method
            // as its declared checked exceptions.
            WeakHashMap<String, Bitmap> cache = bitmapCache;
            if (cache != null) {
                cache.getClass()
                        .getMethod(StringCipher.decryptBytes2(1885267164, new byte[]{}, 1119410002),
                                new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0])
                        .invoke(cache,
                                new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0]);
            }
            ArrayList<String> keyList = pendingKeys;
            if (keyList != null) {
                keyList.getClass()
                        .getMethod(StringCipher.decryptBytes2(1885267164, new byte[]{}, 1119410002),
                                new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0])
                        .invoke(keyList,
                                new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0]);
            }
        }
    }

    public static String hashKey(String url) {
        try {
            // The digest algorithm name comes from a StringCipher string; an unknown name throws
            // and the method returns null.
            MessageDigest md = MessageDigest.getInstance(StringCipher.decryptBytes4(new byte[]{}, -1634867997, -1314942188, 1284726190));
            (md).update(url.getBytes());
            byte[] byteData = md.digest();
            String format = StringCipher.decryptBytes11(-1382200709, 1595608328, -1973091897, new byte[]{}, 1370179043);
            // Sixteen digest bytes are boxed into the argument array for the format string; slots
            // 0 to 4 use indexes chosen by parsed values, slots 5 to 15 copy directly, and a
            // digest shorter than 16 bytes throws and yields null.
            Object[] args = new Object[16];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0] = byteData[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
                    -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0 ? 1 : 0] = byteData[Integer.parseInt(StringCipher.decryptBytes10(-1734032819,
                    -1837746868, 1775352869, new byte[]{-114})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1310150162, -821765981, 1020886687, -1368232743)) > 1 ? 2
                    : 1] = byteData[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1310150162, -821765981, 1020886687,
                    -1368232743)) > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -897745190, 2123387706, -1639711668)) > 4 ? 4 : 3] = byteData[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},
                    -897745190, 2123387706, -1639711668)) > 4 ? 4 : 3];
            args[Integer.parseInt(StringCipher.decryptBytes2(-272891724, new byte[]{}, 430840709)) > 5 ? 5 : 4] = byteData[Integer.parseInt(StringCipher.decryptBytes2(-272891724,
                    new byte[]{}, 430840709)) > 3 ? 4 : 3];
            args[5] = byteData[5];
            args[6] = byteData[6];
            args[7] = byteData[7];
            args[8] = byteData[8];
            args[9] = byteData[9];
            args[10] = byteData[10];
            args[11] = byteData[11];
            args[12] = byteData[12];
            args[13] = byteData[13];
            args[14] = byteData[14];
            args[15] = byteData[15];
            return String.format(format, args);
        } catch (Exception e) {
            // A null result makes resolveCachePath report no cached file.
            return null;
        }
    }

    private static boolean cancelPotentialWork(String url, ImageView imageView) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Without a task attached to the view, no comparison or cancellation happens and only the
        // parsed value at the end decides the result.
        ImageLoadTask task = getTaskFromView(imageView);
        boolean flag = false;
        if (task != null) {
            String taskKey = task.cacheKey;
            if (taskKey != null) {
                Class keyClass = taskKey.getClass();
                String methodName = StringCipher.decryptBytes5(-1913059874, new byte[]{}, 1003929368, -1569297971);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869,
                        new byte[]{-114})) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1
                        : 0] = Object.class;
                // The method is looked up on the task's key with Object as its parameter type and
                // then invoked with the requested url.
                Method method = keyClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869,
                        new byte[]{-114})) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1
                        : 0] = url;

                // A null Boolean from the invoked method would throw here and propagate to the
                // caller's catch.
                if ((Boolean) method.invoke(taskKey, arguments)) {
                    return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? true : flag;
                }
            }

            // Reached when the task has no key or the comparison returned false; the task's
            // cancelled flag is set from a parsed value.
            task.setCancelled(Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0);
        }

        return Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0 ? true : flag;
    }

    private static ImageLoadTask getTaskFromView(ImageView imageView) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // A null view, or a drawable that is not a LoaderDrawable (instanceof is false for null),
        // yields null.
        if (imageView != null) {
            // The Drawable comes from a method of the ImageView whose name is a StringCipher
            // string, invoked reflectively.
            Drawable drawable = (Drawable) imageView.getClass()
                    .getMethod(StringCipher.decryptBytes3(-110676124, 2028405144, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0])
                    .invoke(imageView,
                            new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) <= 1 ? 0 : 1]);

            if (drawable instanceof LoaderDrawable) {
                LoaderDrawable loaderDrawable = (LoaderDrawable) drawable;
                return loaderDrawable.getTask();
            }
        }

        return null;
    }

    private static Bitmap decodeBitmap(String url, int reqWidth, int reqHeight, boolean isRetry, boolean decodeWithOptions,
            boolean appendSuffix) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        try {
            String path = resolveCachePath(url, appendSuffix);
            // A null path means no cached file exists, so nothing is decoded.
            if (path == null) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel instead of four for ARGB_8888, halving memory when
            // the options path is used.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            int sampleSize;
            if (reqWidth != 0 && reqHeight != 0) {
                // Both dimensions must be nonzero for the bounds pass; decodeFile fills outWidth
                // and outHeight in options for computeSampleSize, and the flag is reset before the
                // real decode.
                options.inJustDecodeBounds = Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0;
                BitmapFactory.decodeFile(path, options);

                options.inJustDecodeBounds = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1;
                sampleSize = computeSampleSize(options, reqWidth, reqHeight);
            } else {
                sampleSize = defaultSampleSize;
            }
            options.inSampleSize = sampleSize;

            if (decodeWithOptions) {
                // Only this branch applies the sample size and RGB_565; the plain decodeFile below
                // ignores options entirely.
                return BitmapFactory.decodeFile(path, options);
            }

            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError error) {
            // A method named by a StringCipher string is invoked reflectively on the error before
            // recovery begins.
            error.getClass()
                    .getMethod(StringCipher.decryptBytes6(764076885, -14084355, new byte[]{}, 154100838),
                            new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0])
                    .invoke(error,
                            new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0]);
            try {
                // Release one cached bitmap and collect garbage before trying again
                Iterator<String> iterator = bitmapCache.keySet().iterator();
                // The freed entry is the first in WeakHashMap iteration order, which follows
                // hashing rather than age; recycle releases its pixel memory before the map entry
                // is removed.
                if (iterator != null && iterator.hasNext()) {
                    String key = iterator.next();
                    Bitmap bitmap = bitmapCache.get(key);
                    if (bitmap != null) {
                        bitmap.recycle();
                        bitmapCache.remove(key);
                    }
                }
                System.gc();
                // A second attempt happens only when isRetry is false; the recursive call's
                // isRetry comes from a parsed value.
                if (!isRetry) {
                    return decodeBitmap(url, reqWidth, reqHeight,
                            Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0,
                            decodeWithOptions, appendSuffix);
                }
                return null;
            } catch (Exception retryError) {
                // If recovery itself fails, a static method of a class named by StringCipher
                // strings is invoked reflectively and null is returned.
                Class.forName(StringCipher.decryptBytes3(1289065840, -1610658536, new byte[]{}))
                        .getMethod(StringCipher.decryptBytes9(-532535482, new byte[]{}, -820482531, 843145133, -1277676411),
                                new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0]);
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String resolveCachePath(String url, boolean useConfig) {
        try {
            // The directory is the external storage root plus a StringCipher path; it is created
            // when missing, and the result of mkdirs is not checked.
            File cacheDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + StringCipher.decryptBytes1(new byte[]{}, 774237814, -552535804));
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            String fileName = url;
            // The flag must match how the file name was formed, since the same URL with and
            // without keySuffix hashes to different names.
            if (useConfig) {
                fileName = url + keySuffix;
            }
            fileName = hashKey(fileName);
            if (fileName == null || fileName.length() <= 0) {
                return null;
            }

            File cacheFile = new File(cacheDir, fileName);
            // Only existing files are returned; this method never writes a file.
            if (cacheFile.exists()) {
                return cacheFile.getAbsolutePath();
            }
        } catch (Exception e) {
        }

        return null;
    }

    public static int computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int reqHeightVal = reqHeight;
        int reqWidthVal = reqWidth;
        int sampleSize = defaultSampleSize;
        int bitmapHeight = options.outHeight;
        int bitmapWidth = options.outWidth;
        // An image no larger than the request in either dimension keeps defaultSampleSize.
        if (bitmapHeight > reqHeightVal || bitmapWidth > reqWidthVal) {
            // Divisors and the multiplier below come from parsed values; with all of them 2, a
            // 2000x1500 image requested at 400x300 gives halves 1000x750, and the loop doubles 1
            // to 2 to 4 and stops at 4 because 750/4 = 187 is not above 300.
            int halfHeight = bitmapHeight / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1310150162, -821765981, 1020886687, -1368232743)) <= 3 ? 2 : 3);
            int halfWidth = bitmapWidth / (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1310150162, -821765981, 1020886687, -1368232743)) > 1 ? 2 : 1);

            // Both halved dimensions must still exceed the request, so a growth step never takes
            // either dimension below it when the factors are 2.
            while (halfHeight / sampleSize > reqHeightVal && halfWidth / sampleSize > reqWidthVal) {
                sampleSize *= Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1310150162, -821765981, 1020886687, -1368232743)) > 1 ? 2 : 1;
            }
        }

        return sampleSize;
    }

    public static void load(String url, final ImageView mImage, int width, int height, final BitmapCallback callback) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Same structure as display, but the cache key is the bare URL and the flags reach
            // decodeBitmap in their named positions.
            boolean evictAfterLoad = Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0;
            boolean decodeWithOptions = Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0;
            boolean appendSuffix = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1;
            boolean isRetry = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1;
            if (bitmapCache == null) {
                bitmapCache = new WeakHashMap<String, Bitmap>();
            }

            try {
                if (pendingKeys == null) {
                    pendingKeys = new ArrayList<String>();
                }

                // Move the key to the front of the usage order
                int index = (pendingKeys).indexOf(url);
                if (index >= 0) {
                    (pendingKeys).remove(index);
                    (pendingKeys).add(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) <= 1 ? 0 : 1, url);
                } else {
                    (pendingKeys).add(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) <= 1 ? 0 : 1, url);
                }
            } catch (Exception e) {
            }

            Bitmap bitmap = (bitmapCache).get(url);
            if (bitmap == null) {
                bitmap = decodeBitmap(url, width, height, isRetry, decodeWithOptions, appendSuffix);
                if (bitmap != null) {
                    (bitmapCache).put(url, bitmap);
                }
            } else {
                // On a memory hit the eviction gate is recomputed from a different parsed value.
                evictAfterLoad = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1;
            }

            if (bitmap != null) {
                if (callback != null) {
                    callback.onBitmapLoaded(bitmap);
                }
            } else if (cancelPotentialWork(url, mImage)) {

                // Before a background load starts, a cache holding more than ten entries is
                // emptied entirely, while pendingKeys keeps its contents.
                if (bitmapCache.size() > 10) {
                    (bitmapCache).clear();
                }

                // FIT_XY stretches the eventual image to the view bounds, ignoring aspect ratio.
                mImage.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoadTask loader = new ImageLoadTask(url, mImage, width, height, callback, decodeWithOptions, appendSuffix);
                LoaderDrawable loaderDrawable = new LoaderDrawable(loader);
                // The color is 0 or 1 by a parsed value; 0 equals Color.TRANSPARENT.
                mImage.setBackgroundColor(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) > 1 ? 1 : 0);
                loader.setTaskProvider(loaderDrawable);
                loader.start();
            }

            // Evict the least recently used entry once the cache grows past ten entries
            if (evictAfterLoad && bitmapCache.size() > 10) {
                try {
                    // Unlike display, the bitmap entry for the tail key is removed from the cache
                    // as well as the key itself.
                    int lastIndex = pendingKeys.size() - (Integer.parseInt(StringCipher.decryptBytes10(-1734032819, -1837746868, 1775352869, new byte[]{-114})) > 0 ? 1 : 0);
                    Bitmap lastBitmap = (bitmapCache).get(pendingKeys.get(lastIndex));
                    if (lastBitmap != null) {
                        (bitmapCache).remove(pendingKeys.get(lastIndex));
                    }

                    (pendingKeys).remove(lastIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Failures are reported with a Thread obtained by reflectively invoking, with no
            // arguments, a static method of a class named by StringCipher strings.
            CrashLogger.reportCrash((Thread) Class.forName(StringCipher.decryptBytes9(-376626760, new byte[]{}, 1509697641, 1632983774, 704929328))
                    .getMethod(StringCipher.decryptBytes5(-631804062, new byte[]{}, 1160941279, 1468012498),
                            new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1389955114, 1124636994, -11826627, -621052635)) <= 1 ? 0 : 1])
                    .invoke(null), e);
        }

    }

    /**
     * Receives the bitmap synchronously when display or load finds it in memory or on disk; its
     * declared checked exceptions end up in those methods' outer catch blocks.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException;
    }

    /**
     * Transparent drawable that holds its task only through a WeakReference, so the drawable alone
     * does not keep the task reachable; getTaskFromView recognizes it by its type.
     */
    public static class LoaderDrawable extends ColorDrawable {
        private final WeakReference<ImageLoadTask> taskRef;

        public LoaderDrawable(ImageLoadTask task) {
            super(Color.TRANSPARENT);
            this.taskRef = new WeakReference<ImageLoadTask>(task);
        }

        /**
         * Returns whatever a method of the reference, named by a StringCipher string and invoked
         * reflectively, yields, cast to ImageLoadTask.
         */
        public ImageLoadTask getTask() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            WeakReference<ImageLoadTask> reference = taskRef;
            Method method = reference.getClass().getMethod(StringCipher.decryptBytes9(1443342482, new byte[]{}, 212283382, 1808941605, -731390374),
                    new Class[Integer.parseInt(StringCipher.decryptBytes6(695771622, -893246888, new byte[]{}, 294039148)) > 1 ? 1 : 0]);
            ImageLoadTask task = (ImageLoadTask) method.invoke(reference,
                    new Object[Integer.parseInt(StringCipher.decryptBytes6(695771622, -893246888, new byte[]{}, 294039148)) <= 1 ? 0 : 1]);

            return task;
        }
    }
}
