/*
 * Bridges AdsLoader results to NativeAdLoader's multi-ad callback. It walks the loaded collection
 * with an iterator obtained by reflection. Each Ad is wrapped as a NativeAd for the loader's ad
 * unit, added to the shared NativeAdPool and appended to a fresh list. A reflected check on that
 * list then decides between delivering it and reporting EMPTY_RESPONSE. Loader errors pass
 * straight through.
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
import java.util.Iterator;

// Member names used here are decoded at runtime and reached through reflection.
class NativeAdListCollector implements AdsLoader.OnAdsLoadedListener {
    final NativeAdLoader loader;
    final NativeAdLoader.OnAdsLoadedListener listener;

    NativeAdListCollector(NativeAdLoader loader, NativeAdLoader.OnAdsLoadedListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onAdsLoaded(@NonNull Collection<Ad> ads) {
        try {
            // Each callback builds its own list, and that list is the one handed to the listener.
            ArrayList nativeAds = new ArrayList<>();
            Class collectionClass = ads.getClass();
            String predicate = const_.S1(2269);
            Class[] paramTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
            Iterator iterator = (Iterator) collectionClass.getMethod(const_.S1(2270), paramTypes)
                    .invoke(ads, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
            // The loop ends when the reflected check on the iterator returns false. Each pass
            // consumes one element, so 3 loaded ads give 3 pooled NativeAd objects before the
            // final check.
            while (true) {
                Class iteratorClass = iterator.getClass();
                Class[] checkParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(2271), checkParamTypes)
                        .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0])) {
                    break;
                }
                Class itemIteratorClass = iterator.getClass();
                Class[] nextParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
                Ad ad = (Ad) itemIteratorClass.getMethod(const_.S1(2272), nextParamTypes)
                        .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
                NativeAd nativeAd = new NativeAd(ad, loader.adUnitId);
                // Every ad is pooled as soon as it is wrapped. If a later step throws, the ads
                // already pooled stay in the pool and the listener is not called.
                NativeAdPool.getInstance().add(nativeAd);
                Class listClass = nativeAds.getClass();
                String arityPredicate = const_.S1(2273);
                Class[] itemParamTypes = new Class[Integer.parseInt(arityPredicate) > 0 ? 1 : 0];
                itemParamTypes[Integer.parseInt(predicate) > 1 ? 1 : 0] = Object.class;
                Method itemMethod = listClass.getMethod(const_.S1(2274), itemParamTypes);
                Object[] arguments = new Object[Integer.parseInt(arityPredicate) > 0 ? 1 : 0];
                arguments[Integer.parseInt(predicate) > 1 ? 1 : 0] = nativeAd;
                ((Boolean) itemMethod.invoke(nativeAds, arguments)).booleanValue();
            }
            Class resultClass = nativeAds.getClass();
            Class[] emptyParamTypes = new Class[0];
            if (!(Boolean) resultClass.getMethod(const_.S1(2275), emptyParamTypes).invoke(nativeAds)) {
                listener.onAdsLoaded(nativeAds);
            } else {
                listener.onLoadError(new AdError(AdError.ErrorType.EMPTY_RESPONSE));
            }
        } catch (Throwable throwable) {
            // Reflection failures and listener exceptions escape unchecked with their original
            // type.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(@NonNull AdError adError) {
        // Loader errors are forwarded unchanged, and nothing is pooled on this path.
        listener.onLoadError(adError);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
