/*
 * Bridges AdsLoader results to NativeAdLoader's single-ad callback. If the reflected size of the
 * loaded collection is above zero, it copies the collection into a list and takes one element. It
 * wraps that element as a NativeAd tagged with the loader's ad unit id, adds it to the shared
 * NativeAdPool and passes it to the listener. An empty collection becomes an EMPTY_RESPONSE error,
 * and loader errors pass straight through.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.support.annotation.NonNull;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

// Member names used here are decoded at runtime and reached through reflection.
class FirstNativeAdLoadListener implements AdsLoader.OnAdsLoadedListener {
    /**
     * Loader whose adUnitId tags the wrapped ad.
     */
    final NativeAdLoader loader;
    final NativeAdLoader.OnAdLoadedListener listener;

    FirstNativeAdLoadListener(NativeAdLoader loader, NativeAdLoader.OnAdLoadedListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onAdsLoaded(@NonNull Collection<Ad> ads) {
        try {
            Class collectionClass = ads.getClass();
            String predicate = const_.S1(2265);
            int predicateValue = Integer.parseInt(predicate);
            int zero = 0;
            Class[] paramTypes = new Class[predicateValue > 1 ? 1 : 0];
            if (((Integer) collectionClass.getMethod(const_.S1(2266), paramTypes)
                    .invoke(ads, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0])).intValue() > 0) {
                // The copy gives positional access whatever the collection type. Only the chosen
                // element is used, and the rest are dropped.
                ArrayList list = new ArrayList<>(ads);
                int index = Integer.parseInt(predicate) > 1 ? 1 : 0;
                Class listClass = list.getClass();
                String arityPredicate = const_.S1(2267);
                Class[] itemParamTypes = new Class[Integer.parseInt(arityPredicate) > 0 ? 1 : 0];
                // The element index, the parameter slot and the argument slot all come from the
                // same comparison of the const_.S1(2265) value with 1.
                itemParamTypes[Integer.parseInt(predicate) > 1 ? 1 : 0] = int.class;
                Method itemMethod = listClass.getMethod(const_.S1(2268), itemParamTypes);
                Object[] arguments = new Object[Integer.parseInt(arityPredicate) > 0 ? 1 : 0];
                arguments[Integer.parseInt(predicate) > 1 ? 1 : zero] = index;
                Ad ad = (Ad) itemMethod.invoke(list, arguments);
                NativeAd nativeAd = new NativeAd(ad, loader.adUnitId);
                // The ad is pooled before the listener runs, so it is already in the pool during
                // onAdLoaded.
                NativeAdPool.getInstance().add(nativeAd);
                listener.onAdLoaded(nativeAd);
            } else {
                // For each result the listener gets either onAdLoaded or onLoadError, never both,
                // unless a step above throws.
                listener.onLoadError(new AdError(AdError.ErrorType.EMPTY_RESPONSE));
            }
        } catch (Throwable throwable) {
            // Reflection failures, and anything thrown by the pool or the listener, escape
            // unchecked with their original type.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(@NonNull AdError adError) {
        listener.onLoadError(adError);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
