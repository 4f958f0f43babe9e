/*
 * Loads a bitmap for a URL through BitmapCache on a background thread, then delivers it on the
 * main thread to the single target the loader was built with. That target is either an ImageView,
 * or an e container that also receives a blurred copy. The context and the targets sit behind weak
 * references, so a pending load doesn't keep them alive, and a target that has been collected is
 * skipped. Callers chain setListener and then start. doInBackground produces a two-slot array, and
 * onPostExecute hands it out before notifying the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.facebook.ads.internal.view.e;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class ImageLoader2 extends AsyncTask<String, Void, Bitmap[]> {
    
    private static final String TAG = "";

    /**
     * Each constructor fills exactly one of containerRef and imageViewRef and leaves the other
     * null, which decides which target the later steps serve.
     */
    private final WeakReference<Context> contextRef;
    private final WeakReference<e> containerRef;
    private final WeakReference<ImageView> imageViewRef;
    /**
     * Optional; onPostExecute calls it only when it is set.
     */
    private ImageLoadListener listener;

    public ImageLoader2(ImageView imageView) {
        this.contextRef = new WeakReference<Context>(imageView.getContext());
        this.containerRef = null;
        this.imageViewRef = new WeakReference<ImageView>(imageView);
    }

    public ImageLoader2(e container) {
        this.contextRef = new WeakReference<Context>(container.getContext());
        this.containerRef = new WeakReference<e>(container);
        this.imageViewRef = null;
    }

    public ImageLoader2 setListener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs on THREAD_POOL_EXECUTOR, so several loads can proceed in parallel instead of queuing on
     * AsyncTask's serial default executor.
     */
    public void start(String... urls) {
        executeOnExecutor(THREAD_POOL_EXECUTOR, urls);
    }

    /**
     * Any throwable that escapes the body is rethrown unchanged through sneakyThrow rather than
     * being wrapped.
     */
    @Override
    protected Bitmap[] doInBackground(String... urls) {
        try {
            // The URL index, and the method used to read the context from its weak reference, come
            // from decrypted values. If the context has been collected, an array of nulls is
            // returned without loading anything.
            String url = urls[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0];
            Context context = (Context) contextRef.getClass()
                    .getMethod(StringCipher.decryptBytes2(174931328, new byte[]{}, 629578795),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0])
                    .invoke(contextRef,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0]);
            if (context == null) {
                Bitmap[] emptyResult = new Bitmap[Integer.parseInt(StringCipher.decryptBytes7(-710223584, 1178155817, -1754719582, new byte[]{})) > 1 ? 2 : 1];
                emptyResult[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0] = null;
                emptyResult[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-121}, -1367599257, 2086725301, 1695730402, 867478633)) <= 0 ? 0 : 1] = null;
                return emptyResult;
            }
            Bitmap bitmap = null, blurBitmap = null;
            try {
                bitmap = BitmapCache.getInstance(context).load(url);
                // The blur runs only for a container target that is still reachable and only when
                // a bitmap loaded, so for an ImageView target the blurred slot stays null.
                if (containerRef != null && containerRef.get() != null && bitmap != null) {
                    // The radius scales with width: a 400-pixel-wide bitmap gives 400 / 40 = 10.0,
                    // which rounds to 10; any width under 20 pixels rounds to 0.
                    float blurRadius = bitmap.getWidth() / 40F;
                    BitmapBlurrer blurrer = new BitmapBlurrer(bitmap);
                    blurrer.blur(Math.round(blurRadius));
                    blurBitmap = blurrer.getBlurredBitmap();
                }
            } catch (Throwable e) {
                // falls back to the unblurred bitmap
                blurBitmap = bitmap;
                // The failure is logged through reflection with a decrypted prefix followed by the
                // URL, then reported to EventQueue as an AdSessionTracker event built from the
                // throwable.
                StringBuilder builder = new StringBuilder();
                String messagePrefix = StringCipher.decryptBytes4(new byte[]{}, 732665545, 1046411148, -71962731);
                String builderMethodName = StringCipher.decryptBytes7(-2107232212, 613607576, -299369439, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-121}, -1367599257, 2086725301, 1695730402, 867478633)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builder.getClass().getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-121}, -1367599257, 2086725301, 1695730402, 867478633)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0] = messagePrefix;
                StringBuilder builder1 = (StringBuilder) builderMethod.invoke(builder, args);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(StringCipher.decryptBytes7(-2107232212, 613607576, -299369439, new byte[]{}), String.class)
                        .invoke(builder1, url);
                String message = (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytes5(1705171682, new byte[]{}, 60683490, -1411067984))
                        .invoke(builder2);
                ((Integer) Class.forName(StringCipher.decryptBytes6(-65637255, 76195816, new byte[]{}, -2104335534))
                        .getMethod(StringCipher.decryptBytes12(-961915998, -1649016878, -1718637763, -476743023, new byte[]{18}),
                                String.class, String.class, Throwable.class)
                        .invoke(null, TAG, message, e)).intValue();
                EventQueue.enqueue(AdSessionTracker.fromException(e, null));
            }
            // After a blur failure both slots hold the same bitmap, and both are null if the load
            // itself threw.
            return new Bitmap[]{bitmap, blurBitmap};
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs on the main thread. Each target is taken from its weak reference and used only if it is
     * still alive. The listener is notified afterwards even when no target received a bitmap.
     */
    @Override
    protected void onPostExecute(Bitmap[] bitmaps) {
        try {
            if (imageViewRef != null) {
                ImageView imageView = (ImageView) imageViewRef.getClass()
                        .getMethod(StringCipher.decryptBytes2(174931328, new byte[]{}, 629578795),
                                new Class[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0])
                        .invoke(imageViewRef,
                                new Object[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0]);
                if (imageView != null) {
                    Bitmap bitmap = bitmaps[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0];
                    String setterName = StringCipher.decryptBytes6(-1423046735, 2139446716, new byte[]{}, -1641292585);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-121}, -1367599257, 2086725301, 1695730402, 867478633)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0] = Bitmap.class;
                    // The setter is resolved on the view's runtime class by a decrypted name with
                    // a single Bitmap parameter.
                    Method setter = imageView.getClass().getMethod(setterName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-121}, -1367599257, 2086725301, 1695730402, 867478633)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0] = bitmap;
                    setter.invoke(imageView, args);
                }
            }
            if (containerRef != null) {
                e container = (e) containerRef.getClass()
                        .getMethod(StringCipher.decryptBytes2(174931328, new byte[]{}, 629578795),
                                new Class[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0])
                        .invoke(containerRef,
                                new Object[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0]);
                if (container != null) {
                    // acdz receives one slot chosen by a decrypted index together with the fixed
                    // slot bitmaps[1].
                    container.acdz(bitmaps[Integer.parseInt(StringCipher.decryptBytes10(1372282850, -1350313624, new byte[]{-63}, -1445052166, 1379217296)) > 1 ? 1 : 0], bitmaps[1]);
                }
            }
            if (listener != null) {
                listener.onImageLoaded();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
