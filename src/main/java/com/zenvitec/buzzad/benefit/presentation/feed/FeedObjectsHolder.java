/*
 * Keeps feed contents per unit id: the loader that produced them, plus collections of ads and
 * articles, wrapped in FeedObjects. set wraps the values and hands them, with the id, to a
 * reflected method on the map. get hands the id to another reflected map method. If an entry comes
 * back, get returns a new FeedObjects built from a copy of its ads, with a reflected iterator call
 * made for each expired ad, and the stored entry is not changed. remove hands the id to a third
 * reflected map method and rethrows any failure unchecked.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FeedObjectsHolder {

    /**
     * Keyed by unit id; values are the FeedObjects wrappers built in set.
     */
    private Map<String, FeedObjects> feedObjectsMap = new HashMap<>();

    /**
     * Returns null when the reflected lookup yields nothing. Otherwise the result keeps the stored
     * loader and articles, and ads comes from removeExpiredAds; a null ad collection stays null.
     */
    @Nullable
    public FeedObjects get(String unitId) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Map<String, FeedObjects> map = this.feedObjectsMap;
        String sizeText = const_.S1(1856);
        Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        String indexText = const_.S1(1857);
        paramTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
        Method method = map.getClass().getMethod(const_.S1(1858), paramTypes);
        Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        args[Integer.parseInt(indexText) > 1 ? 1 : 0] = unitId;
        FeedObjects feedObjects = (FeedObjects) method.invoke(map, args);
        if (feedObjects == null) {
            return null;
        }

        // The stored collection is left as it was, because removeExpiredAds works only on its own
        // ArrayList copy.
        Collection<NativeAd> ads = feedObjects.ads == null ? null : removeExpiredAds(feedObjects.ads);
        return new FeedObjects(feedObjects.loader, ads, feedObjects.articles);
    }

    @SuppressWarnings("unchecked")
    private Collection<NativeAd> removeExpiredAds(Collection<NativeAd> ads) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Copying first means only the returned list is affected, and the input can be any
        // Collection, even one that cannot be modified.
        ArrayList<NativeAd> adList = new ArrayList<>(ads);

        String sizeText = const_.S1(1851);
        // An iterator over the copy is obtained through a reflected call; the loop below drives it
        // with further reflected calls, each using an argument array sized from the same parsed
        // value.
        Iterator<NativeAd> iterator = (Iterator<NativeAd>) adList.getClass()
                .getMethod(const_.S1(1852), new Class[Integer.parseInt(sizeText) > 1 ? 1 : 0])
                .invoke(adList, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0]);
        while ((Boolean) iterator.getClass()
                .getMethod(const_.S1(1853), new Class[Integer.parseInt(sizeText) > 1 ? 1 : 0])
                .invoke(iterator, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0])) {
            NativeAd ad = (NativeAd) iterator.getClass()
                    .getMethod(const_.S1(1854), new Class[Integer.parseInt(sizeText) > 1 ? 1 : 0])
                    .invoke(iterator, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0]);
            // For each ad that reports isExpired, one more reflected call is made on the iterator
            // before the loop continues.
            if (ad.isExpired()) {
                iterator.getClass()
                        .getMethod(const_.S1(1855), new Class[Integer.parseInt(sizeText) > 1 ? 1 : 0])
                        .invoke(iterator, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0]);
            }
        }

        return adList;
    }

    /**
     * Wraps loader, ads and articles in a new FeedObjects and passes it with unitId to a reflected
     * map method whose parameter types are Object. ads and articles may be null and are stored as
     * given, without copying.
     */
    public void set(@NonNull String unitId, @NonNull FeedObjectsLoader feedObjectsLoader, @Nullable Collection<NativeAd> ads, @Nullable Collection<NativeArticle> articles)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Map<String, FeedObjects> map = this.feedObjectsMap;
        FeedObjects feedObjects = new FeedObjects(feedObjectsLoader, ads, articles);
        String sizeText = const_.S1(1862);
        Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 3 ? 3 : 2];
        String keyIndexText = const_.S1(1863);
        paramTypes[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = Object.class;
        String valueIndexText = const_.S1(1864);
        paramTypes[Integer.parseInt(valueIndexText) > 0 ? 1 : 0] = Object.class;
        Method method = map.getClass().getMethod(const_.S1(1865), paramTypes);
        Object[] args = new Object[Integer.parseInt(sizeText) > 3 ? 3 : 2];
        args[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = unitId;
        args[Integer.parseInt(valueIndexText) > 0 ? 1 : 0] = feedObjects;
        method.invoke(map, args);
    }

    /**
     * Passes unitId to a reflected map method that takes one Object parameter. Any throwable,
     * checked reflection failures included, is rethrown unchecked through rethrow, so the method
     * declares no exceptions.
     */
    public void remove(String unitId) {
        try {
            Map<String, FeedObjects> map = this.feedObjectsMap;
            String sizeText = const_.S1(1859);
            Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            String indexText = const_.S1(1860);
            paramTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
            Method method = map.getClass().getMethod(const_.S1(1861), paramTypes);
            Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            args[Integer.parseInt(indexText) > 1 ? 1 : 0] = unitId;
            method.invoke(map, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the checked exception pass through unchanged, and the
        // RuntimeException return type lets remove end with throw.
        throw (T) thrown;
    }

    /**
     * Plain value holder. The loader reference cannot be reassigned, and the collections are kept
     * exactly as passed in.
     */
    public static class FeedObjects {
        private final FeedObjectsLoader loader;
        private Collection<NativeAd> ads;
        private Collection<NativeArticle> articles;

        public FeedObjects(FeedObjectsLoader feedObjectsLoader, Collection<NativeAd> ads, Collection<NativeArticle> articles) {
            this.loader = feedObjectsLoader;
            this.ads = ads;
            this.articles = articles;
        }

        public Collection<NativeAd> getAds() {
            return ads;
        }

        public Collection<NativeArticle> getArticles() {
            return articles;
        }

        public FeedObjectsLoader getFeedObjectsLoader() {
            return loader;
        }
    }

}
