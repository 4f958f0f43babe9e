/*
 * Loads images into ImageViews from a memory cache, a file cache or over HTTP, decoding each file
 * in two passes with RGB_565. DisplayImage hands each view and its URL to the weak, synchronized
 * map, then either shows a cached bitmap at once or queues a PhotosLoader on a five-thread pool
 * and shows a placeholder. The worker reads the cache file, downloads into it on a miss, stores
 * the result in the memory cache and posts a BitmapDisplayer to the handler. Worker and displayer
 * both call imageViewReused so that a view now showing another URL is not overwritten. Many calls
 * go through reflection, with method names and numbers returned by StringCipher.
 */
package com.fenlera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.fenlera.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppUiHelper;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

/**
 * 이미지 로딩 및 캐시 관리.
 * @filename ImageViewLoader.java
 * 
 * */
public class ImageViewLoader
{
	/**
	 * Tag passed to ReflectiveLogger.logPair when the permission check finds the permission
	 * missing.
	 */
	private final String TAG = ImageViewLoader.class.getSimpleName();
	  
	/**
	 * Shared by the UI thread and the pool threads; PhotosLoader fills it, and it is emptied on
	 * OutOfMemoryError in getBitmap and by clearCache.
	 */
	MemoryCache memoryCache = new MemoryCache();
    FileCache fileCache;
    /**
     * Keys are weak, so a view that is no longer referenced elsewhere can be collected along with
     * its entry; the synchronized wrapper lets pool threads read while the UI thread writes.
     */
    private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    ExecutorService executorService;
    
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the loader, and every
     * BitmapDisplayer runs there, so the loader must be built on a thread whose views it will
     * update.
     */
    Handler handler = new Handler();
 
    /**
     * Placeholder shown while a load is pending in the three-argument DisplayImage, and by
     * BitmapDisplayer when a load yields no bitmap.
     */
    final int stub_id = R.drawable.img_banner_blank;
    /**
     * One value for the whole loader, rewritten by every DisplayImage call and read later by
     * BitmapDisplayer, so the latest call decides the fallback for all pending loads.
     */
    private int m_nEmptyId = 0; 
    
    Context mContext;
    
    /**
     * Sample size for the second decode pass; shared by all queued loads, so a later DisplayImage
     * call changes it for earlier loads that have not decoded yet.
     */
    int SizeNum = 1;
    /**
     * Set on the first missing cache file, so checkDeniedPermission runs at most once per loader.
     */
    boolean isChecked = false;
    
    public ImageViewLoader(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {     
        // The file cache is built from the context before any load can be queued, since getBitmap
        // needs it on the first call.
        fileCache = new FileCache(context);
        // Five threads bound how many downloads and decodes run at once; further requests wait in
        // the executor's queue.
        executorService = Executors.newFixedThreadPool(5);

		// Kept for the reflective permission and resource lookups in checkDeniedPermission.
		mContext = context;
    }

	/**
	 * 권한이 거부되어 있으면 UI 스레드에서 안내 메시지를 띄운다.
	 */
	@SuppressLint("NewApi")
	private void checkDeniedPermission() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// The reflective check runs only on API 23 (M) and later; older devices return at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// The method is found on the context's runtime class by a name from StringCipher; the
			// array length and the one filled slot come from parsed StringCipher numbers, and that
			// slot is typed String and receives the permission name.
			String permissionName = StringCipher.decryptBytes6(801857156, 289071683, new byte[] {}, -1593054796);
			Class<?> contextClass = mContext.getClass();
			String permissionMethodName = StringCipher.decryptBytes8(new byte[] {}, -566066188, 1469661303,
					803308836, 1841567811);
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(
					StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
					? 1 : 0] = String.class;
			Method permissionMethod = contextClass.getMethod(permissionMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(
					StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
					? 1 : 0] = permissionName;
			// The reflective result is cast to Integer, so a method returning anything else throws
			// ClassCastException here.
			final int permission = ((Integer) permissionMethod.invoke(mContext, args)).intValue();
			// Any value other than 0 counts as not granted and leads to a log entry and a toast.
			if (permission != 0/*PackageManager.PERMISSION_GRANTED*/) {
				ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes11(-15442608, 1373433724, -147218153,
                        new byte[] {}, -1120024319));
				// The Handler's Looper comes from a static, no-argument-style method on a class
				// loaded by name, invoked with a null receiver; one empty message is sent so the
				// toast runs on that Looper.
				new Handler((Looper) Class.forName(StringCipher.decryptBytes2(-1677145511, new byte[] {}, 1805735803))
						.getMethod(StringCipher.decryptBytes11(-402720518, 798192594, -638349107, new byte[] {},
								-111713497),
								new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418,
										new byte[] { -88 })) > 1 ? 1 : 0])
						.invoke(null,
								new Object[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418,
										new byte[] { -88 })) > 1 ? 1 : 0])) {
                    @Override
                    public void dispatchMessage(Message msg) {
                        // dispatchMessage cannot declare checked exceptions, so reflection
                        // failures are rethrown unchecked through sneakyThrow.
                        try {
                            // Normal dispatch runs first, so a callback or handleMessage still
                            // fires before the toast.
                            super.dispatchMessage(msg);
                            AppUiHelper uiHelper = AppUiHelper.getInstance();
                            final int quick_search_icon_need_permission = R.string.quick_search_icon_need_permission;
                            Context context = ImageViewLoader.this.mContext;
                            Class<?> contextClass = context.getClass();
                            String resourceMethodName = StringCipher.decryptBytes6(-1226061499, -2096567866,
                                    new byte[] {}, 545293285);
                            Class<?>[] resourceTypes = new Class<?>[Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] { 126 }, 1974571889, 1533408439)) > 0 ? 1 : 0];
                            resourceTypes[Integer.parseInt(StringCipher.decryptBytes9(-1655831011, new byte[] {},
                                    -549587506, -1705407121, 2002388015)) > 1 ? 1 : 0] = int.class;
                            // A method named by StringCipher and taking an int is called on the
                            // context with the string resource id, and its result is cast to
                            // String for the toast.
                            Method resourceMethod = contextClass.getMethod(resourceMethodName, resourceTypes);
                            Object[] resourceArgs = new Object[Integer.parseInt(
                                    StringCipher.decryptBytes1(new byte[] { 126 }, 1974571889, 1533408439)) > 0 ? 1 : 0];
                            resourceArgs[Integer.parseInt(StringCipher.decryptBytes9(-1655831011, new byte[] {},
                                    -549587506, -1705407121, 2002388015)) <= 1 ? 0 : 1] = quick_search_icon_need_permission;
                            uiHelper.showToast(ImageViewLoader.this.mContext,
                                    (String) resourceMethod.invoke(context, resourceArgs));
                        } catch (Throwable th) {
                            throw sneakyThrow(th);
                        }
                    }
				}.sendEmptyMessage(Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418,
						new byte[] { -88 })) <= 1 ? 0 : 1);
			}
		}
	}
    
	/**
	 *  로컬 캐쉬 파일을 축소된 비트맵으로 읽어 온다.
	 * */
    private Bitmap decodeFile(File f) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Two passes: the first uses the option flags below and fills outWidth and outHeight; the
        // second decodes with SizeNum as inSampleSize.
        try {
            //decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Each of these flags is set by comparing a parsed StringCipher number against 0.
            o.inJustDecodeBounds = Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0;
            o.inPurgeable = Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0;
            o.inInputShareable = Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0;
            o.inPreferredConfig = Bitmap.Config.RGB_565;  // 이미지의 퀄리티를 낮추는 역할
            FileInputStream stream1 = new FileInputStream(f);
            BitmapFactory.decodeStream(stream1, null, o);
            stream1.close();

            //Find the correct scale value.
            final int REQUIRED_SIZE = 70;  // 크기
            // The loop starts from the sizes the first pass wrote into its options.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932))
                    > 0 ? 1 : 0;
            // Width and height are divided until one of them would drop below 70; with a divisor
            // of 2, a 400 x 300 file goes to 200 x 150, then 100 x 75, and stops because 100 / 2 =
            // 50 is below 70.
            while (true) {
                if (width_tmp / (Integer.parseInt(StringCipher.decryptBytes9(936868717, new byte[] {}, 526545017,
                        -1414410653, -344437410)) > 3 ? 3 : 2) < REQUIRED_SIZE
                        || height_tmp / (Integer.parseInt(StringCipher.decryptBytes9(936868717, new byte[] {},
                                526545017, -1414410653, -344437410)) > 1 ? 2 : 1) < REQUIRED_SIZE)
                    break;
                width_tmp /= Integer.parseInt(StringCipher.decryptBytes9(936868717, new byte[] {}, 526545017,
                        -1414410653, -344437410)) > 3 ? 3 : 2;
                height_tmp /= Integer.parseInt(
                        StringCipher.decryptBytes9(936868717, new byte[] {}, 526545017, -1414410653, -344437410)) > 1
                                ? 2 : 1;
                scale /= Integer.parseInt(StringCipher.decryptBytes9(936868717, new byte[] {}, 526545017, -1414410653,
                        -344437410)) > 1 ? 2 : 1;
            }

            //decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The caller's sample size decides the output size: BitmapFactory with 4 decodes a 400
            // x 300 file at about 100 x 75.
            o2.inSampleSize = SizeNum;
            o2.inPurgeable = Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0;
            o2.inInputShareable = true;
            o2.inPreferredConfig = Bitmap.Config.RGB_565;
            FileInputStream stream2 = new FileInputStream(f);
            // decodeStream returns null for data it cannot decode, which getBitmap treats like a
            // cache miss and downloads again.
            Bitmap bitmap = BitmapFactory.decodeStream(stream2, null, o2);
            stream2.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            String part = StringCipher.decryptBytes2(1080320881, new byte[] {}, 486866421);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1972880479, -1722087731, new byte[] {}, 860019461),
                            String.class)
                    .invoke(builder, part);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1972880479, -1722087731, new byte[] {}, 860019461),
                            Object.class)
                    .invoke(builder, f);
            part = StringCipher.decryptBytes7(1098355518, 37217913, -888370099, new byte[] { 85 });
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1972880479, -1722087731, new byte[] {}, 860019461),
                            String.class)
                    .invoke(builder, part);
            boolean checked = isChecked;
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1972880479, -1722087731, new byte[] {}, 860019461),
                            boolean.class)
                    .invoke(builder, checked);
            part = StringCipher.decryptBytes12(-1193135448, 226324053, -311459299, -1013110262, new byte[] { 35 });
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1972880479, -1722087731, new byte[] {}, 860019461),
                            String.class)
                    .invoke(builder, part);
            ReflectiveLogger.logInfo((String) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1102934529, 1553634113, 1991797808, new byte[] {},
                            696420981))
                    .invoke(builder));
            // The flag is set before the check, so even a check that throws is not repeated.
            if (!isChecked) {
                isChecked = true;
                checkDeniedPermission();
            }
        } catch (Exception e) {
            ReflectiveLogger.logInfo(StringCipher.decryptBytes11(-1441300347, 1523590349, -180000685, new byte[] {},
                    -1780303379));
        } //catch
        // Null makes getBitmap fetch from the network.
        return null;
    }
    
    public void DisplayImage(String url, ImageView imageView, int SizeNum) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Overwrites the loader-wide sample size used by every later decode, queued ones included.
        this.SizeNum = SizeNum;

        // The view and URL go to a two-parameter map method named by StringCipher; the array
        // length and both slot indexes come from parsed StringCipher numbers.
        Class<?> mapClass = imageViews.getClass();
        String mapMethodName = StringCipher.decryptBytes9(-2010652524, new byte[] {}, -2007542819, -1459732523,
                283413717);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(936868717, new byte[] {},
                526545017, -1414410653, -344437410)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
                ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0
                ? 1 : 0] = Object.class;
        Method mapMethod = mapClass.getMethod(mapMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(936868717, new byte[] {},
                526545017, -1414410653, -344437410)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
                ? 1 : 0] = imageView;
        args[Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0
                ? 1 : 0] = url;
        mapMethod.invoke(imageViews, args);
        // The memory lookup runs on the calling thread, so a hit needs no pool work.
        Bitmap bitmap = memoryCache.get(url);
        // The three-argument form always records stub_id as the fallback for a later null result.
        m_nEmptyId = stub_id;
        
        // On a hit, a one-parameter method taking Bitmap, named by StringCipher, is invoked on the
        // view with the cached bitmap.
        if ( bitmap != null ) {
        	Class<?> viewClass = imageView.getClass();
        	String viewMethodName = StringCipher.decryptBytes5(-943206209, new byte[] {}, -2042773679, -1565392625);
        	Class<?>[] bitmapTypes = new Class<?>[Integer.parseInt(
        			StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
        	bitmapTypes[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
        			? 1 : 0] = Bitmap.class;
        	Method viewMethod = viewClass.getMethod(viewMethodName, bitmapTypes);
        	Object[] bitmapArgs = new Object[Integer.parseInt(
        			StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
        	bitmapArgs[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) <= 1
        			? 0 : 1] = bitmap;
        	viewMethod.invoke(imageView, bitmapArgs);
        } else {

        	// On a miss the load is queued before the placeholder is set through a method taking
        	// an int resource id.
        	queuePhoto(url, imageView);
            // 로딩 중에는 기본 이미지를 표시한다.
            imageView.getClass().getMethod(
					StringCipher.decryptBytes5(1868929895, new byte[] {}, -1212224690, -1217997770),
					int.class).invoke(imageView, stub_id);
        }
    }
    
	/**
	 *  이미지 관련
	 * */
    public void DisplayImage(String url, ImageView imageView, int SizeNum, int nEmptyId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Same flow as the three-argument form, but with a placeholder chosen by the caller, where
        // -1 means none is set.
        this.SizeNum = SizeNum;
        Class<?> mapClass = imageViews.getClass();
        String mapMethodName = StringCipher.decryptBytes9(-2010652524, new byte[] {}, -2007542819, -1459732523,
                283413717);
        // Here the array length comes from the same StringCipher call but with a one-byte array
        // argument and a different comparison.
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(936868717,
                new byte[] { 108 }, 526545017, -1414410653, -344437410)) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
                ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0
                ? 1 : 0] = Object.class;
        Method mapMethod = mapClass.getMethod(mapMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(936868717, new byte[] {},
                526545017, -1414410653, -344437410)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
                ? 1 : 0] = imageView;
        args[Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0
                ? 1 : 0] = url;
        mapMethod.invoke(imageViews, args);
        Bitmap bitmap = memoryCache.get(url);
        // On a hit the caller's placeholder is stored; on a miss it is replaced with -1 below.
        m_nEmptyId = nEmptyId;
        
        if( bitmap != null ) {
        	Class<?> viewClass = imageView.getClass();
        	String viewMethodName = StringCipher.decryptBytes5(-943206209, new byte[] {}, -2042773679, -1565392625);
        	Class<?>[] bitmapTypes = new Class<?>[Integer.parseInt(
        			StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
        	bitmapTypes[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
        			? 1 : 0] = Bitmap.class;
        	Method viewMethod = viewClass.getMethod(viewMethodName, bitmapTypes);
        	Object[] bitmapArgs = new Object[Integer.parseInt(
        			StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
        	bitmapArgs[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
        			? 1 : 0] = bitmap;
        	viewMethod.invoke(imageView, bitmapArgs);
        } else {
            // With -1 stored, a null result in BitmapDisplayer is compared against a
            // StringCipher-derived 0 or -1 to decide whether stub_id is shown.
            m_nEmptyId = -1;
        	queuePhoto(url, imageView);
            // 로딩 중에는 지정된 기본 이미지를 표시한다.
            if (nEmptyId != -1) {
                imageView.getClass().getMethod(
						StringCipher.decryptBytes5(1868929895, new byte[] {}, -1212224690, -1217997770),
						int.class).invoke(imageView, nEmptyId);
            }
        }
    }
    
    /**
     * Wraps the URL and view in a PhotosLoader and hands it to the executor through a
     * one-parameter method taking Runnable, named by StringCipher; the call returns at once and
     * the load runs on a pool thread.
     */
    private void queuePhoto(String url, ImageView imageView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        PhotoToLoad p = new PhotoToLoad(url, imageView);
        PhotosLoader loader = new PhotosLoader(p);
        Class<?> executorClass = executorService.getClass();
        String executorMethodName = StringCipher.decryptBytes2(-309430191, new byte[] {}, 2021000046);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(
                StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
                ? 1 : 0] = Runnable.class;
        Method executorMethod = executorClass.getMethod(executorMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(
                StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) <= 1
                ? 0 : 1] = loader;
        executorMethod.invoke(executorService, args);
    }
    
    private Bitmap getBitmap(String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The URL is mapped to a cache file that may not exist yet; decodeFile returns null in
        // that case.
        File f = fileCache.getFile(url);
        //from SD cache
        Bitmap b = decodeFile(f);
        if ( b != null ) {
            return b;
        }
        
        //from web
        try {
            Bitmap bitmap = null;
            URL imageUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection)imageUrl.openConnection();
            // 30-second connect and read timeouts release a pool thread from a stalled server
            // within about 30 seconds per stage.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects( Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 );
            InputStream is = conn.getInputStream();
            // The response is written straight into the cache file, so the next request for this
            // URL decodes from disk with no network.
            OutputStream os = new FileOutputStream(f);

            Utils.CopyStream(is, os);
            os.close();
            conn.disconnect();
            // The written file is decoded by the same two-pass path as a cache hit, so both give
            // the same size and format.
            bitmap = decodeFile(f);
            return bitmap;
        } catch ( Throwable ex ) {
			ReflectiveLogger.logInfo(
					StringCipher.decryptBytes4(new byte[] {}, -1351265669, -1490757627, 332787395));
           // Catching Throwable also catches OutOfMemoryError; emptying the memory cache then
           // frees cached bitmaps for later loads.
           if( ex instanceof OutOfMemoryError ) {
               memoryCache.clear();
           }
           return null;
        }
    }
    
    //Task for the queue
    private class PhotoToLoad
    {
        /**
         * One request: the URL and the view it was made for, both read by imageViewReused.
         */
        public String url;
        public ImageView ImageView;
        
        public PhotoToLoad(String u, ImageView i)
        {
            url=u; 
            ImageView=i;
        }
    }
    
    /**
     * Runs one request on a pool thread: reuse check, fetch, cache, reuse check again, then a post
     * to the handler.
     */
    class PhotosLoader implements Runnable
    {
        PhotoToLoad photoToLoad;
        PhotosLoader(PhotoToLoad photoToLoad)
        {
            this.photoToLoad = photoToLoad;
        }

        @Override
        public void run()
        {
        	try
        	{
	            // Skips the fetch if the view was given another URL after this request was queued.
	            if (imageViewReused(photoToLoad)) {
                    return;
                }
	            
	            Bitmap bmp = getBitmap(photoToLoad.url);
	            // The result is cached under its URL before the second check, so even a reused
	            // view's download serves later requests for the same URL.
	            memoryCache.put(photoToLoad.url, bmp);
	            // The second check covers views reassigned while the download ran.
	            if (imageViewReused(photoToLoad)) {
                    return;
                }
	            ImageViewLoader.BitmapDisplayer bd = new ImageViewLoader.BitmapDisplayer(bmp, photoToLoad);
	            // Views are changed only through the handler, on the thread that owns its Looper.
	            handler.post(bd);

        	} catch (Throwable th) {
        		// Failures in the worker are only logged, so the view keeps its placeholder.
        		ReflectiveLogger.logInfo(
						StringCipher.decryptBytes6(505505526, 607394426, new byte[] {}, -142446811));
        	}
        }
    }
    
    /**
     * Looks up the view's entry with a one-parameter map method named by StringCipher and, if
     * present, compares it to the request URL with a method on the entry's class, also named by
     * StringCipher; the match result and the no-match result are booleans from parsed StringCipher
     * numbers.
     */
    boolean imageViewReused(PhotoToLoad photoToLoad) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        Class<?> mapClass = imageViews.getClass();
        String lookupName = StringCipher.decryptBytes2(1194134428, new byte[] {}, -1891139016);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(
                StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
                ? 1 : 0] = Object.class;
        Method lookupMethod = mapClass.getMethod(lookupName, paramTypes);
        Object[] args = new Object[Integer.parseInt(
                StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
                ? 1 : 0] = photoToLoad.ImageView;
        // Null when the view has no entry, for example before any DisplayImage call for it.
        String tag = (String) lookupMethod.invoke(imageViews, args);
        if (tag != null) {
            Class<?> tagClass = tag.getClass();
            String compareName = StringCipher.decryptBytes9(-1330640005, new byte[] {}, -1225403364, 153946829,
                    1984720629);
            Class<?>[] compareTypes = new Class<?>[Integer.parseInt(
                    StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
                    ? 1 : 0] = Object.class;
            Method compareMethod = tagClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(
                    StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1
                    ? 1 : 0] = photoToLoad.url;
            if ((Boolean) compareMethod.invoke(tag, compareArgs)) {
                return Integer.parseInt(StringCipher.decryptBytes3(45276188, -1005017418, new byte[] { -88 })) > 1;
            }
        }

        return Integer.parseInt(StringCipher.decryptBytes2(-1513094780, new byte[] {}, 1984518932)) > 0;
    }
    
    //Used to display bitmap in the UI thread
    class BitmapDisplayer implements Runnable
    {
        /**
         * Runs on the handler's thread with the bitmap from one PhotosLoader.
         */
        Bitmap bitmap;
        PhotoToLoad photoToLoad;
        public BitmapDisplayer(Bitmap b, PhotoToLoad p){bitmap=b;photoToLoad=p;}

        @Override
        public void run()
        {
            try {
                // Checked again on the handler thread because the view may have been reassigned
                // after the post.
                if (imageViewReused(photoToLoad)) {
                    return;
                }
                // A non-null bitmap is set through a one-parameter method taking Bitmap, named by
                // StringCipher.
                if (bitmap != null) {
                    Class<?> viewClass = photoToLoad.ImageView.getClass();
                    String viewMethodName = StringCipher.decryptBytes6(370692735, -46426868, new byte[] {},
                            -209514226);
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
                            -1888198803, -1051664187, 1215924189)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1718772896, new byte[] {}, 589427272)) > 1
                            ? 1 : 0] = Bitmap.class;
                    Method viewMethod = viewClass.getMethod(viewMethodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
                            -1888198803, -1051664187, 1215924189)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes2(1718772896, new byte[] {}, 589427272)) > 1
                            ? 1 : 0] = bitmap;
                    viewMethod.invoke(photoToLoad.ImageView, args);
                } else if (m_nEmptyId != (Integer.parseInt(StringCipher.decryptBytes7(-262303995, 994767886,
                        -1612259193, new byte[] { -35, -16 })) > 0 ? 0 : -1)) {
                    Class<?> viewClass = photoToLoad.ImageView.getClass();
                    String viewMethodName = StringCipher.decryptBytes5(18238781, new byte[] {}, -1411788212,
                            906709554);
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
                            -1888198803, -1051664187, 1215924189)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1718772896, new byte[] {}, 589427272)) > 1
                            ? 1 : 0] = int.class;
                    Method viewMethod = viewClass.getMethod(viewMethodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
                            -1888198803, -1051664187, 1215924189)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes2(1718772896, new byte[] {}, 589427272)) > 1
                            ? 1 : 0] = stub_id;
                    viewMethod.invoke(photoToLoad.ImageView, args);
                }

            } catch (Throwable th) {
                // Any failure leaves run unchecked and reaches the handler's Looper instead of
                // being logged.
                throw sneakyThrow(th);
            }
        }
    }
 
	/**
	 *  캐쉬 정리 
	 * */
    public void clearCache() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Empties both caches but leaves queued loads running, so pending workers may refill the
        // memory cache.
        memoryCache.clear();
        fileCache.clear();
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original Throwable leaves unchanged; callers
        // write throw sneakyThrow(th) to satisfy the compiler, and the method never returns.
        throw (T) thrown;
    }
 
}
