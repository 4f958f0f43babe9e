/*
 * Wraps one source bitmap with a BlurFilter. blur(radius) runs the filter on the source and keeps
 * the output, which getBlurredBitmap then returns. Class-level statics hold the processor count
 * and a fixed pool with one thread per processor, created when the class loads.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapBlurrer {
    static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    static final ExecutorService THREAD_POOL = Executors.newFixedThreadPool(CPU_COUNT);
    private static volatile boolean blurEnabled = true;
    private final Bitmap sourceBitmap;
    /**
     * Null until blur runs; each later blur call replaces it.
     */
    private Bitmap blurredBitmap;
    private final BitmapFilter blurrer;

    public BitmapBlurrer(Bitmap source) {
        this.sourceBitmap = source;
        this.blurrer = new BlurFilter();
    }

    public Bitmap blur(int radius) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.blurredBitmap = this.blurrer.apply(this.sourceBitmap, radius);
        return this.blurredBitmap;
    }

    public Bitmap getBlurredBitmap() {
        return this.blurredBitmap;
    }

}
