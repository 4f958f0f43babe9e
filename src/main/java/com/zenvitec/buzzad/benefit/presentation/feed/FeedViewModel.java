/*
 * Holds the feed screen's state as LiveData: the native ad and article lists, a loading flag, an
 * error, the reward total and the size of the last loaded batch. load adopts the per-unit cache in
 * FeedObjectsHolder when it has more ads than are already shown. Otherwise it starts a
 * FeedObjectsLoader whose results come back through FeedViewModelLoadListener. On the cached path
 * load sets the lists and then calls updateTotalReward, which sums rewards of ads not yet
 * participated in; onParticipated reruns that sum. Many counts and calls go through reflection,
 * with names and values read from const_.S1.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FeedViewModel extends ViewModel {
    static final String TAG = "FeedViewModel";

    @NonNull
    private final FeedConfig config;
    /**
     * Set by load when cached objects are adopted. Read by updateTotalReward and countRemaining,
     * which treat null as nothing loaded yet.
     */
    final MutableLiveData<List<NativeAd>> nativeAds = new MutableLiveData<>();
    final MutableLiveData<List<NativeArticle>> articles = new MutableLiveData<>();
    final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    final MutableLiveData<AdError> error = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalReward = new MutableLiveData<>();

    /**
     * Set to the combined ad and article count of the batch adopted in load; countRemaining
     * subtracts a third of it.
     */
    final MutableLiveData<Integer> lastLoadedCount = new MutableLiveData<>();

    final FeedObjectsHolder objectsHolder;
    /**
     * Taken from the cached FeedObjects or created lazily in load, and kept so later load calls
     * reuse the same loader.
     */
    FeedObjectsLoader feedObjectsLoader;

    /**
     * Starts loading for the config's unit as soon as it is built, so construction can already
     * read the holder, start a loader, or throw any reflective exception load declares.
     */
    public FeedViewModel(@NonNull FeedConfig config, FeedObjectsHolder objectsHolder) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.config = config;
        this.objectsHolder = objectsHolder;
        this.load(config.getUnitId());
    }

    /**
     * Uses the process-wide holder from Injection, so view models built this way share cached feed
     * objects by unit id.
     */
    public FeedViewModel(@NonNull FeedConfig config) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(config, Injection.getFeedObjectsHolder());
    }

    // Sums the rewards of ads not yet participated in and publishes the total.
    final void updateTotalReward() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<NativeAd> ads = nativeAds.getValue();
        String methodName = const_.S1(1867);
        String className = const_.S1(1868);
        String flag = const_.S1(1869);
        Object total;

        if (ads != null) {
            // The sum's start value comes from the parsed flag; the same expression sizes the
            // empty argument arrays for the reflective calls below.
            int sum = Integer.parseInt(flag) > 1 ? 1 : 0;
            Class<?> listClass = ads.getClass();
            Class[] iteratorTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            // An iterator is obtained by invoking a method named by const_.S1 on the list's
            // runtime class. The loop then calls two more named methods on it: one as the stop
            // test and one to fetch each NativeAd.
            Iterator<?> iterator = (Iterator<?>) listClass.getMethod(const_.S1(1871), iteratorTypes)
                    .invoke(ads, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            while (true) {
                Class<?> iteratorClass = iterator.getClass();
                Class[] hasNextTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(1872), hasNextTypes)
                        .invoke(iterator, new Object[Integer.parseInt(flag) > 1 ? 1 : 0])) {
                    break;
                }
                Class<?> nextClass = iterator.getClass();
                Class[] nextTypes = new Class[0];
                NativeAd nativeAd = (NativeAd) nextClass.getMethod(const_.S1(1873), nextTypes).invoke(iterator);
                // Only ads not yet participated in add their reward: rewards 10, 20 and 5, with
                // the 20 already participated, add 15 to the start value.
                if (!nativeAd.isParticipated()) {
                    sum += nativeAd.getAd().getReward();
                }
            }
            // The int sum goes to a static method looked up by name on a class named by const_.S1,
            // and that method's result is what gets published.
            total = Class.forName(className).getMethod(methodName, int.class).invoke(null, sum);
        } else {
            // With no ad list, the same static method is called on the start value alone; the
            // parameter and argument arrays are sized and indexed from the parsed flags.
            int sum = Integer.parseInt(flag) > 1 ? 1 : 0;
            Class<?> targetClass = Class.forName(className);
            String sizeFlag = const_.S1(1870);
            Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(flag) > 1 ? 1 : 0] = int.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            args[Integer.parseInt(flag) > 1 ? 1 : 0] = sum;
            total = method.invoke(null, args);
        }

        // LiveData.setValue must run on the main thread, so this method and every caller of it
        // must run there as well.
        totalReward.setValue((Integer) total);
    }

    /**
     * Estimates how many items are left as ads plus articles, minus a third of the last loaded
     * batch. When either list is null it returns the flag-derived value instead of counting.
     */
    int countRemaining() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object ads = nativeAds.getValue();
        String flag = const_.S1(1874);
        if (ads != null && articles.getValue() != null) {
            int lastLoadedCount;
            if (this.lastLoadedCount.getValue() == null) {
                lastLoadedCount = Integer.parseInt(flag) > 1 ? 1 : 0;
            } else {
                Integer lastValue = this.lastLoadedCount.getValue();
                Class<?> valueClass = lastValue.getClass();
                Class[] valueTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
                lastLoadedCount = (Integer) valueClass.getMethod(const_.S1(1875), valueTypes)
                        .invoke(lastValue, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            }

            List<NativeAd> adList = nativeAds.getValue();
            Class<?> varClass = adList.getClass();
            Class[] varClasses = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            String varString = const_.S1(1876);
            // Both sizes are read by reflectively calling the same named method on each list.
            int adCount = (Integer) varClass.getMethod(varString, varClasses).invoke(adList, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            List<NativeArticle> articleList = articles.getValue();
            int count = adCount + ((Integer) articleList.getClass().getMethod(varString, new Class[Integer.parseInt(flag) > 1 ? 1 : 0])
                    .invoke(articleList, new Object[Integer.parseInt(flag) > 1 ? 1 : 0])).intValue();

            // The int cast truncates the product: with 4 ads, 6 articles and a last batch of 10,
            // 10 minus (int) 3.3 gives 7.
            count -= (int) (lastLoadedCount * 0.33f);

            return count;
        }
        return Integer.parseInt(flag) > 1 ? 1 : 0;
    }

    /********* providing LiveData *********/
    public LiveData<List<NativeAd>> getNativeAds() {
        return nativeAds;
    }

    public LiveData<Integer> getTotalReward() {
        return totalReward;
    }

    public LiveData<AdError> getError() {
        return error;
    }

    public LiveData<List<NativeArticle>> getArticles() {
        return articles;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Integer> getLastLoadedCount() {
        return lastLoadedCount;
    }
    /********** LiveData end **********/

    /********** loading **********/
    public void load(String unitId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Cached objects for this unit are adopted only if they hold more ads than the current
        // list. Otherwise a loader request is made even when a cache entry exists.
        FeedObjectsHolder.FeedObjects feedObjects = objectsHolder.get(unitId);
        String valueMethodName = const_.S1(1877);

        if (feedObjects != null) {
            Collection<?> ads = feedObjects.getAds();
            Class<?> varClass = ads.getClass();
            String flag = const_.S1(1878);
            Class[] varClasses = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            String varString = const_.S1(1879);
            int newCount = (Integer) varClass.getMethod(varString, varClasses).invoke(ads, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            int currentCount;
            // With no current list the count is the flag-derived start value, so the first cache
            // entry with more ads than that is taken.
            if (this.nativeAds.getValue() == null) {
                currentCount = Integer.parseInt(flag) > 1 ? 1 : 0;
            } else {
                List<NativeAd> currentAds = this.nativeAds.getValue();
                currentCount = (Integer) currentAds.getClass().getMethod(varString, new Class[Integer.parseInt(flag) > 1 ? 1 : 0])
                        .invoke(currentAds, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            }
            if (newCount > currentCount) {
                feedObjectsLoader = feedObjects.getFeedObjectsLoader();
                // new ArrayList copies each collection, so the published lists are separate from
                // the cached collections.
                nativeAds.setValue(new ArrayList<>(feedObjects.getAds()));
                articles.setValue(new ArrayList<>(feedObjects.getArticles()));
                Collection<?> loadedAds = feedObjects.getAds();
                int adCount = (Integer) loadedAds.getClass().getMethod(varString, new Class[Integer.parseInt(flag) > 1 ? 1 : 0])
                        .invoke(loadedAds, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
                Collection<?> loadedArticles = feedObjects.getArticles();
                // lastLoadedCount is the whole cached batch, ads plus articles, passed through a
                // static method named by const_.S1 on a class also named there.
                int loadedCount = adCount + ((Integer) loadedArticles.getClass()
                        .getMethod(varString, new Class[Integer.parseInt(flag) > 1 ? 1 : 0])
                        .invoke(loadedArticles, new Object[Integer.parseInt(flag) > 1 ? 1 : 0])).intValue();
                Class<?> countClass = Class.forName(const_.S1(1880));
                Class[] countTypes = new Class[Integer.parseInt(const_.S1(1881)) > 0 ? 1 : 0];
                countTypes[0] = int.class;
                lastLoadedCount.setValue((Integer) countClass.getMethod(valueMethodName, countTypes).invoke(null, loadedCount));
                // Returns early so the loading flag is not raised and no loader request is made
                // when the cache was enough.
                updateTotalReward();
                return;
            }
        }

        // Loading is raised before the request; the Boolean comes from a reflective static call on
        // a named class with the argument true.
        loading.setValue((Boolean) Class.forName(const_.S1(1882)).getMethod(valueMethodName, boolean.class).invoke(null, true));
        if (feedObjectsLoader == null) {
            feedObjectsLoader = new FeedObjectsLoader(config);
        }
        // A new listener carrying this view model and the unit id is set on every call, just
        // before the request is made.
        feedObjectsLoader.setOnFeedObjectsLoadedListener(new FeedViewModelLoadListener(this, unitId));
        feedObjectsLoader.load(5, false);
    }
    /********** loading end **********/

    public void onParticipated(NativeAd nativeAd) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The argument is not used; the total is recomputed from the whole list, so the ad drops
        // out of the sum only if its isParticipated already returns true.
        updateTotalReward();
    }

}
