/*
 * Downloads one image URL on a background thread, decodes it into a Bitmap and writes a PNG copy
 * to external storage. It then posts the result to the main thread, where it goes into
 * ImageLoader2.bitmapCache and either to the ImageView or to the callback. run() calls
 * downloadBitmap, which opens the stream through openFollowingRedirects and persists through
 * saveToDisk and hashKey, and then calls deliverBitmap. The disk file name and the memory cache
 * key both come from the URL, with ImageLoader2.keySuffix appended when suffixKey is set. The
 * cancel flag is read only at delivery time, so a cancelled task still downloads and writes its
 * file.
 */
package com.igaworks.ssp.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

import unnamed.StringCipher;
import com.igaworks.ssp.common.crash.CrashLogger;

/**
 * Each instance handles a single URL and does its work in run(), so it is started as a thread
 * rather than called directly.
 */
public class ImageLoadTask extends Thread {

    public String cacheKey;
    /**
     * The URL downloaded by run(); with the optional suffix it is also the bitmapCache key used on
     * delivery.
     */
    public String imageUrl;
    /**
     * Held weakly so a pending download does not keep the view alive; get() may return null by
     * delivery time.
     */
    private WeakReference<ImageView> viewRef;
    /**
     * Always this instance; delivery compares it by identity with the task the provider reports,
     * to tell whether the view still belongs to this download.
     */
    private ImageLoadTask currentTask;
    /**
     * Shared by all tasks so that every delivery runs on the main looper, where views may be
     * touched.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by setCancelled and read only inside the posted delivery runnable.
     */
    private boolean cancelled = false;
    private ImageLoader2.LoaderDrawable provider;
    /**
     * When true, delivery skips the view and passes the bitmap to the cache and the callback.
     */
    private boolean callbackOnly = false;
    private ImageLoader2.BitmapCallback callback;
    private int width = 0;
    private int height = 0;
    /**
     * When true, delivery never writes to ImageLoader2.bitmapCache.
     */
    private boolean noCache = false;
    /**
     * Chooses the decode path: true decodes with the prepared Options, false with the library
     * defaults.
     */
    private boolean crop = true;
    /**
     * Must match the flag used when the cache is read, because it changes both the memory key and
     * the disk file name.
     */
    private boolean suffixKey = false;

    /**
     * Constructs a new ImageLoadTask for asynchronously downloading an image for the specified ImageView.
     */
    public ImageLoadTask(String imageUrl, ImageView view, int width, int height,  ImageLoader2.BitmapCallback callback, boolean crop, boolean suffixKey){
        this.imageUrl = imageUrl;
        this.viewRef = new WeakReference<ImageView>(view);
        this.callback = callback;
        // Because this constructor sets callbackOnly, its tasks deliver to the cache and the
        // callback rather than to the view.
        this.callbackOnly = true;
        this.cancelled = false;
        this.currentTask = this;
        this.crop = crop;
        this.width = width;
        this.height = height;
        this.noCache = false;
        this.suffixKey = suffixKey;
    }

    /**
     *获取Bitmap
     */
    public static Bitmap downloadBitmap(String urlString, int width, int height, boolean crop, boolean suffixKey) {

        // Returns the decoded bitmap, or null when the stream cannot be opened, a redirect is not
        // followed, decoding runs out of memory or an exception is handled.
        URL url;
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;

        Bitmap bitmap = null;

        try {
            url = new URL(urlString);

            // 打开与这个URL地址的连接
            urlConnection = (HttpURLConnection) url.openConnection();

            // 设置请求方式
            urlConnection.setRequestMethod(StringCipher.decryptBytes11(1853696230, -1062523038, 799058355, new byte[]{},
					-1215631433));
            // 设置输入及连接、读取超时
            urlConnection.setDoInput(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-75}, 872815913, -1080768289)) >
					0);
            // Timeouts are in milliseconds: 3 s to connect and 5 s between reads; a stalled server
            // ends in an exception caught at the bottom.
            urlConnection.setReadTimeout(5000);
            urlConnection.setConnectTimeout(3000);

            // Logs a warning made of a StringCipher prefix followed by the URL.
            CrashLogger.logWarning(Thread.currentThread(), StringCipher.decryptBytes2(-1416460615, new byte[]{},
					-363228679) + urlString);
            // A null stream skips the whole decode block and the method returns null.
            inputStream = ImageLoadTask.openFollowingRedirects(urlConnection);

            if (inputStream != null) {
                try {
                    try {
                        try {
                            // RGB_565 stores 2 bytes per pixel instead of 4, so a 1000x1000 image
                            // needs about 2 MB rather than 4 MB.
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            opt.inPreferredConfig = Bitmap.Config.RGB_565;
                            // BitmapFactory treats any sample size of 1 or less as 1, so either
                            // branch decodes at full resolution.
                            opt.inSampleSize = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-75}, 872815913,
									-1080768289)) > 0 ? 1 : 0;
                            // The decoder's scratch buffer is 32768 or 32767 bytes, depending on a
                            // StringCipher result.
                            opt.inTempStorage = new byte[Integer.parseInt(StringCipher.decryptBytes9(405539474, new byte[]{},
									-97648808, -1691678425, -1058930526)) > 32767 ? 32768 : 32767];
                            opt.inDither = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-75}, 872815913,
									-1080768289)) > 0;
                            //如果需要裁切，则用options，不需要应用的话，直接输出

                            if( crop ){
                                // The wrapper makes skip() complete its full count, which network
                                // streams often do not do in one call.
                                bitmap = BitmapFactory.decodeStream(new FullSkipInputStream(inputStream), null, opt);

                                // The disk copy is written on this background thread before
                                // returning, and the finally blocks below still close the stream
                                // and disconnect.
                                saveToDisk( urlString, bitmap, suffixKey);
                                return bitmap;
                            }else{
                                // A stream that is not a decodable image yields null; saveToDisk
                                // then swallows the exception from compress and null is returned.
                                bitmap = BitmapFactory.decodeStream(new FullSkipInputStream(inputStream));
                                saveToDisk( urlString, bitmap, suffixKey);
                                return bitmap;
                            }
                        } catch (OutOfMemoryError oome) {
                            oome.printStackTrace();
                            System.gc();
                        } finally {
                            try {
                                inputStream.close();
                            } catch (IOException ex) {
                                CrashLogger.reportCrash(Thread.currentThread(), ex);
                            }
                        }
                    } catch (OutOfMemoryError oome) {
                        oome.printStackTrace();
                        System.gc();
                    } finally {
                        try {
                            inputStream.close();
                        } catch (IOException ex) {
                            CrashLogger.reportCrash(Thread.currentThread(), ex);

                        }
                        // Runs only on API levels below 8 and sets a system property whose name
                        // and value come from StringCipher.
                        if (Build.VERSION.SDK_INT < 8)
                            System.setProperty(StringCipher.decryptBytes11(907644433, -1146105790, -759500410, new byte[]{},
									-1527508797), StringCipher.decryptBytes2(688630595, new byte[]{}, 275898485));
                    }
                } finally {
                    // Releases the connection whether decoding returned or threw.
                    urlConnection.disconnect();
                }
            }

        } catch (Exception ex) {
            // Invokes a method named by a StringCipher result on the exception itself; any failure
            // of that reflective call escapes unchecked through sneakyThrow.
            try {
                ex.getClass().getMethod(StringCipher.decryptBytes10(-577407649, 442042370, new byte[]{}, -350553390,
						-1434982867), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, 37516522,
						1075681328)) > 1 ? 1 : 0]).invoke(ex, new Object[Integer.parseInt(StringCipher.decryptBytes1(
						new byte[]{-20}, 37516522, 1075681328)) > 1 ? 1 : 0]);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Reached after a handled exception, an OutOfMemoryError or a null stream.
        return null;
    }

    /**
     * Returns the task the provider currently reports, or null when the view is null; provider is
     * dereferenced without a check, so setTaskProvider must come first.
     */
    private ImageLoadTask resolveTask(ImageView imageView) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

        ImageLoadTask task = null;

        if (imageView != null) {
            task = provider.getTask();
        }

        return task;
    }

    private static InputStream openFollowingRedirects(URLConnection urlConnection) throws
			ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The hop limit is this value or 4, picked by a StringCipher result when redirects are
        // compared.
        final int MAX_REDIRECTS = 5;

        // The hop counter starts at 1 or 0, depending on a StringCipher result.
        int redirectCount = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, 37516522,
				1075681328)) > 1 ? 1 : 0;
        InputStream input = null;
        URLConnection con = urlConnection;

        try {
            boolean followRedirect;
            do {
                if (con instanceof HttpURLConnection) {
                    ((HttpURLConnection) con).setInstanceFollowRedirects(Integer.parseInt(StringCipher.decryptBytes1(
							new byte[]{-20}, 37516522, 1075681328)) > 1);
                }
                // The stream is fetched before the status is read; on a redirect it is abandoned
                // when the connection is disconnected below.
                input = con.getInputStream();

                // This default decides whether the loop repeats for a response that is not a
                // redirect.
                followRedirect = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, 37516522,
						1075681328)) > 1;

                if (con instanceof HttpURLConnection) {
                    HttpURLConnection httpCon = (HttpURLConnection) con;
                    int responseCode = httpCon.getResponseCode();

                    // 300 to 307 count as redirects, except 304 Not Modified and the reserved 306.
                    if (responseCode >= 300 && responseCode <= 307 && responseCode != 306 && responseCode != 304) {

                        URL url = httpCon.getURL();
                        URL target = null;
                        // The header name comes from StringCipher; the target is resolved against
                        // the current URL, so a relative value such as /a.png keeps the current
                        // scheme and host.
                        String location = httpCon.getHeaderField(StringCipher.decryptBytes4(new byte[]{25, 51, 57, 0, 33,
								53, 53, 15}, 1078288988, 1437355760, 1467122489));

                        // A missing header leaves target null, which leads to the null return
                        // below.
                        if (location != null) {
                            target = new URL(url, location);
                        }

                        // The old connection is closed before the next hop is opened.
                        httpCon.disconnect();

                        // redirects are followed manually, up to a fixed number of hops
                        if ((target != null) && (target.getProtocol().equals(StringCipher.decryptBytes7(-1209234536,
								716233408, 1711500498, new byte[]{})) || target.getProtocol().equals(StringCipher.decryptBytes10(
								756125313, -1922024135, new byte[]{}, 669773180, 289178668))) && redirectCount < (Integer.parseInt(StringCipher.decryptBytes9(
								924649243, new byte[]{}, -142690051, 1578425229, 1397259150)) > 4 ? MAX_REDIRECTS : 4)) {
                            // A do-while continue jumps to the loop test, so the next hop is taken
                            // only if this value is true; the target must also use one of two
                            // StringCipher protocols and stay under the hop limit.
                            followRedirect = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-75}, 872815913,
									-1080768289)) > 0;
                            con = target.openConnection();
                            redirectCount++;
                            continue;
                        }
                        // A redirect that cannot be followed yields null, and the caller then
                        // skips decoding.
                        return null;
                    }
                }
            } while (followRedirect);

        } catch (Exception ex) {
            // Obtains a Thread by invoking a static method reflectively, from a class and method
            // named by StringCipher results, and reports the crash on it; input is still returned
            // and may be null.
            Thread thread = (Thread) Class.forName(StringCipher.decryptBytes12(1593305150, -401685008, -2074200830,
					619404423, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, 655630925,
					-2078394361, -168760363), new Class[Integer.parseInt(StringCipher.decryptBytes1(
					new byte[]{-20}, 37516522, 1075681328)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(
							StringCipher.decryptBytes1(new byte[]{-20}, 37516522, 1075681328)) > 1 ? 1 : 0]);
            CrashLogger.reportCrash(thread, ex);
        }

        return input;
    }

    // compute the cache file name from a digest of the URL
    private static String hashKey(String imageUrl) {
        String hexDigits;

        try {
            // The digest algorithm name comes from StringCipher; getBytes uses the platform
            // default charset.
            MessageDigest digest = MessageDigest.getInstance(StringCipher.decryptBytes6(1794408479, -1776307278,
					new byte[]{}, 138651461));
            digest.update(imageUrl.getBytes());
            byte[] hash = digest.digest();
            String format = StringCipher.decryptBytes8(new byte[]{}, 2116120972, 1001000168, -196942661,
					-1309473756);
            // Sixteen format arguments are filled, so a digest shorter than 16 bytes throws here
            // and the method returns null.
            Object[] args = new Object[16];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, 37516522, 1075681328)) > 1 ? 1 : 0] =
					hash[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-20}, 37516522, 1075681328)) > 1 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-75}, 872815913, -1080768289)) > 0 ? 1 : 0] =
					hash[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-75}, 872815913, -1080768289)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-110}, 252453914, 2115224906)) > 3 ? 3 : 2] =
					hash[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-110}, 252453914, 2115224906)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-1}, -96356469, 1905475708)) > 4 ? 4 : 3] =
					hash[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-1}, -96356469, 1905475708)) > 4 ? 4 : 3];
            args[Integer.parseInt(StringCipher.decryptBytes3(-1574765800, -1801496864, new byte[]{58})) > 3 ? 4 : 3] =
					hash[Integer.parseInt(StringCipher.decryptBytes3(-1574765800, -1801496864, new byte[]{58})) > 3 ? 4 : 3];
            // Slots 5 to 15 copy the matching digest bytes, while the lower slots and their
            // sources are chosen by StringCipher comparisons.
            args[5] = hash[5];
            args[6] = hash[6];
            args[7] = hash[7];
            args[8] = hash[8];
            args[9] = hash[9];
            args[10] = hash[10];
            args[11] = hash[11];
            args[12] = hash[12];
            args[13] = hash[13];
            args[14] = hash[14];
            args[15] = hash[15];
            hexDigits = String.format(format, args);
            return hexDigits;
        } catch (Exception e) {
            // Any failure yields null, and saveToDisk then writes nothing.
            return null;
        }
    }

    private static void saveToDisk(String url, Bitmap bitmap, boolean suffixKey) {
        FileOutputStream fileOutputStream = null;

        try {
            // The cache folder is the external storage root plus a path from StringCipher, created
            // on first use.
            File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
			StringCipher.decryptBytes5(-1188735411, new byte[]{}, -1632200503, 158320704));

            if (!directory.exists()) directory.mkdirs();

            try {
                // Hashing the same suffixed string as delivery keeps the disk and memory caches in
                // step.
                String cacheKey = hashKey( suffixKey ? (url + ImageLoader2.keySuffix) : url );
                if (cacheKey != null && cacheKey.length() > 0) {
                    File file = new File(directory, cacheKey);

                    // An existing file is replaced, so the newest download wins.
                    if (file.exists()) {
                        file.delete();
                        file.createNewFile();
                    }

                    fileOutputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect; the file holds the
                    // decoded pixels.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
        } finally {
            // Every failure above is swallowed; only the stream is closed here.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public void deliverBitmap(final Bitmap bitmap) {
        try {
            // Rebuilds the shared handler if it was cleared, before posting.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            // the bitmap is handed over on the UI thread
            mainHandler.post(new Runnable() {
                public void run() {
                    try {
                        // Checked when the runnable runs, so a cancel made between post and run
                        // still drops the result.
                        if (cancelled == false) {

                            if (callbackOnly == false) {

                                if (viewRef != null) {

                                    final ImageView imageView = viewRef.get();
                                    // When the view was collected, imageView is null, resolveTask
                                    // returns null and the mismatch branch below only caches.
                                    final ImageLoadTask bitmapTask = resolveTask(imageView);

                                    // Identity match means the view still waits for this URL;
                                    // otherwise it was rebound to another task and must not show
                                    // this image.
                                    if (currentTask == bitmapTask) {

                                        if (!noCache) {
                                            ImageLoader2.bitmapCache.put( suffixKey ? (imageUrl + ImageLoader2.keySuffix) : imageUrl, bitmap);

                                        }
                                        // The null check keeps a failed download from blanking the
                                        // view.
                                        if (bitmap != null) imageView.setImageBitmap(bitmap);

                                    } else // the view is no longer bound to this task
                                    {
                                        // The result is still cached for a later request even
                                        // though the view has moved on.
                                        if (bitmap != null && noCache == false) {
                                            ImageLoader2.bitmapCache.put( suffixKey ? (imageUrl + ImageLoader2.keySuffix) : imageUrl, bitmap);
                                        }
                                    }
                                }
                            } else {

                                // Because run() always delivers, the callback also receives null
                                // when the download failed.
                                if (bitmap != null && noCache == false) {
                                    ImageLoader2.bitmapCache.put( suffixKey ? (imageUrl + ImageLoader2.keySuffix) : imageUrl, bitmap);
                                }

                                if (callback != null) {
                                    callback.onBitmapLoaded(bitmap);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Same reflective call on the exception as in downloadBitmap, with
                        // failures rethrown unchecked.
                        try {
                            ex.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1511927070, -2125637699,
									1973343987), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
									17588995, 551351775, 810713691, 1388644481)) > 1 ? 1 : 0]).invoke(ex, new Object[
																			Integer.parseInt(StringCipher.decryptBytes8(
																					new byte[]{}, 17588995, 551351775, 810713691,
																					1388644481)) > 1 ? 1 : 0]);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Handles a failure to post by reporting it on a reflectively obtained Thread.
            try {
                Thread thread = (Thread) Class.forName(StringCipher.decryptBytes12(1593305150, -401685008, -2074200830,
						619404423, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, 655630925,
						-2078394361, -168760363), new Class[Integer.parseInt(StringCipher.decryptBytes1(
						new byte[]{-20}, 37516522, 1075681328)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(
								StringCipher.decryptBytes1(new byte[]{-20}, 37516522, 1075681328)) > 1 ? 1 : 0]);
                CrashLogger.reportCrash(thread, e);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }


    /**
     * The provider is consulted by resolveTask on delivery to find the task currently bound to the
     * view.
     */
    public void setTaskProvider(ImageLoader2.LoaderDrawable provider) {
        this.provider = provider;
    }

    /**
     * Marks the task as cancelled. A cancelled task does not deliver its bitmap
     * to the ImageView, the cache or the callback.
     */
    public void setCancelled(boolean cancel) {
        // Does not interrupt the thread: the download and the disk write still run to completion.
        cancelled = cancel;
    }

    @Override
    public void run() {
        // This thread has no Runnable target, so the super call does nothing.
        super.run();

        // Drop image into slot
        deliverBitmap(downloadBitmap(imageUrl, width, height, crop, suffixKey));
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so checked throwables pass through undeclared;
        // the return type lets call sites write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * InputStream whose skip() keeps skipping until the requested count is reached or the stream ends.
     */
    private static class FullSkipInputStream extends FilterInputStream {

        public FullSkipInputStream(InputStream inputStream) {
            super(inputStream);
        }

        @Override
        public long skip(long n) throws IOException {
            try {
                long totalSkipped = 0;

                // A negative or zero n skips nothing and returns 0.
                while (totalSkipped < n) {
                    String methodName = StringCipher.decryptBytes5(-129288496, new byte[]{}, -868156779, 357016037);
                    Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(
							new byte[]{46}, 1269388051, 1523985191, -1401688704)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(1910519661, new byte[]{}, 1171626736,
							2144799048)) > 1 ? 1 : 0] = long.class;
                    // The wrapped stream's method, named by a StringCipher result and taking a
                    // long, is called reflectively for the remaining count.
                    Method skipMethod = in.getClass().getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1269388051,
							1523985191, -1401688704)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decryptBytes5(1910519661, new byte[]{}, 1171626736,
							2144799048)) > 1 ? 1 : 0] = n - totalSkipped;
                    long skipped = (Long) skipMethod.invoke(in, arguments);

                    // A zero result is resolved by reading one byte: end of stream stops the loop,
                    // otherwise that byte counts as skipped. For example, n = 100 with returns of
                    // 60, then 0 plus one byte read, then 39 totals 100.
                    if (skipped == 0) {
                        if (read() < 0) {
                            break;
                        } else {
                            skipped = 1;
                        }
                    }
                    totalSkipped += skipped;
                }

                // The total is lower than n only when the stream ended early.
                return totalSkipped;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

}
