/*
 * A banner adapter listener for the outer AdManager. The load and error callbacks act only when
 * the reporting adapter is the outer pendingAdapter, so callbacks from replaced adapters are
 * ignored. Both first pass readyRunnable to a Handler method looked up by name. On load, the new
 * adapter and view replace loadedAdapter and adView. On error, the adapter is destroyed and
 * postOnMainThread is called. Expand cancels the outer scheduled check, and minimize schedules it
 * again.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.BannerAdapter;
import com.facebook.ads.internal.adapters.BannerAdapterListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AdManager$9
        implements BannerAdapterListener {
    final AdManager outer;

    final Runnable readyRunnable;

    AdManager$9(AdManager outer, Runnable runnable) {
        this.outer = outer;
        this.readyRunnable = runnable;
    }

    @Override
    public void onBannerAdClicked(BannerAdapter adapter) {
        this.outer.adEventListener.onAdClicked();
    }

    @Override
    public void onBannerAdExpanded(BannerAdapter adapter) {
        this.outer.cancelScheduledCheck();
    }

    @Override
    public void onBannerAdLoaded(BannerAdapter adapter, View view)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // This is an identity comparison. A callback from any adapter other than the pending one
        // returns without touching state.
        if (adapter != this.outer.pendingAdapter) {
            return;
        }
        Handler handler = this.outer.handler;
        Runnable runnable = this.readyRunnable;
        // The method name, the parameter-array length and the slot index are all computed at run
        // time. The length and slot are each 1 or 0, so only length 1 with slot 0 avoids
        // ArrayIndexOutOfBoundsException.
        String methodName = StringCipher.decryptBytes3(-1688483423, 642470162,
                new byte[]{});
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{70},
                -1689710793, -1188220233, -102170313, 801481809)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1919116046, -1314044634,
                new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
        // getMethod finds only public methods and throws NoSuchMethodException if none matches.
        // This callback declares that exception.
        Method method = handler.getClass().getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{
                70}, -1689710793, -1188220233, -102170313, 801481809)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes3(1919116046, -1314044634,
                new byte[]{})) > 1 ? 1 : 0] = runnable;
        // readyRunnable is handed to the handler before any outer state changes.
        method.invoke(handler, args);
        // The previous adapter is kept so it can be destroyed once the new view has been reported.
        AdAdapter lastAdAdapter = this.outer.loadedAdapter;
        this.outer.loadedAdapter = adapter;
        this.outer.adView = view;
        // When isShown is false, only the adapter is reported. The previous adapter is replaced
        // but not destroyed on this path.
        if (!this.outer.isShown) {
            this.outer.adEventListener.onAdapterLoaded(adapter);
        } else {
            this.outer.adEventListener.onAdViewLoaded(view);
            this.outer.destroyAdapter(lastAdAdapter);
            // Visibility checking restarts only on the path where a view was delivered to the
            // listener.
            this.outer.scheduleVisibilityCheck();
        }
    }

    @Override
    public void onBannerAdMinimized(BannerAdapter adapter) {
        this.outer.scheduleVisibilityCheck();
    }

    @Override
    public void onBannerError(BannerAdapter adapter, AdErrorInfo errorInfo)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (adapter != this.outer.pendingAdapter) {
            return;
        }
        Handler handler = this.outer.handler;
        Runnable runnable = this.readyRunnable;
        String methodName = StringCipher.decryptBytes3(-1688483423, 642470162,
                new byte[]{});
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{
                70}, -1689710793, -1188220233, -102170313, 801481809)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1919116046, -1314044634,
                new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
        Method method = handler.getClass().getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{
                70}, -1689710793, -1188220233, -102170313, 801481809)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes3(1919116046, -1314044634,
                new byte[]{})) > 1 ? 1 : 0] = runnable;
        method.invoke(handler, args);
        // This follows the same handler step as the load callback. The failing adapter is then
        // destroyed, and loadedAdapter and adView stay unchanged.
        this.outer.destroyAdapter(adapter);
        this.outer.postOnMainThread();
    }

    @Override
    public void onBannerLoggingImpression(BannerAdapter adapter) {
        this.outer.adEventListener.onLoggingImpression();
    }
}
