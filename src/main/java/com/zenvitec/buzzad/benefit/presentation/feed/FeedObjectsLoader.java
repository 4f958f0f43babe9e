/*
 * Loads native ads and articles for one unit through two separate loaders and reports both to one
 * listener. load clears earlier results and errors, then starts the article request only when the
 * config enables articles; otherwise it sets an empty list at once. It then starts the ad request,
 * handing each callback object this loader. notifyIfReady reports nothing until a listener is set
 * and both the ad and article lists are non-null, and then chooses between error and success.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.support.annotation.NonNull;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;
import com.cyvinix.const_;

import java.util.ArrayList;
import java.util.List;

public class FeedObjectsLoader {
    public interface OnFeedObjectsLoadedListener {
        void onFeedObjectsLoaded(@NonNull List<NativeAd> ads, @NonNull List<NativeArticle> articles);
        void onError(@NonNull AdError error);
    }

    private NativeAdLoader adLoader;
    private NativeArticleLoader articleLoader;
    private final FeedConfig config;
    List<NativeAd> ads;
    List<NativeArticle> articles;
    AdError adError;
    AdError articleError;
    /**
     * Only one listener is kept; setting a new one replaces the old.
     */
    private OnFeedObjectsLoadedListener listener;

    public FeedObjectsLoader(@NonNull FeedConfig config) {
        this(new NativeAdLoader(config.getUnitId()), new NativeArticleLoader(config.getUnitId()), config);
    }

    public FeedObjectsLoader(NativeAdLoader adLoader, NativeArticleLoader articleLoader, FeedConfig config) {
        this.adLoader = adLoader;
        this.articleLoader = articleLoader;
        this.config = config;
    }

    public void load(int adCount) {
        load(adCount, Integer.parseInt(const_.S1(1866)) > 0);
    }

    /**
     * Clearing all four result fields first makes notifyIfReady wait for this round, rather than
     * report results or errors left from an earlier load.
     */
    public void load(int adCount, boolean ignoreFrequencyCapping) {
        this.ads = null;
        this.articles = null;
        this.adError = null;
        this.articleError = null;

        if (this.config.isArticlesEnabled()) {
            articleLoader.loadArticles(new ArticlesLoadedCallback(this), this.config.getArticleCategories(), ignoreFrequencyCapping);
        } else {
            // With articles disabled, this list is set at once, so readiness then depends only on
            // the ads list being set.
            this.articles = new ArrayList<>();
        }
        // Started after the article branch, so when articles are disabled the empty list already
        // exists before this request is made.
        adLoader.loadAds(new AdsLoadedCallback(this), adCount, this.config.isImageTypeEnabled(), ignoreFrequencyCapping);
    }

    public void setOnFeedObjectsLoadedListener(OnFeedObjectsLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * An ad error alone is reported only when articles are disabled or also failed. For example,
     * an ad error with articles enabled and no article error still calls onFeedObjectsLoaded with
     * the current ads and articles. An article error with no ad error never produces onError.
     */
    final void notifyIfReady() {
        if (listener == null || ads == null || articles == null) return;

        if (adError != null && (!config.isArticlesEnabled() || articleError != null)) {
            listener.onError(adError);
        } else {
            listener.onFeedObjectsLoaded(ads, articles);
        }
    }
}
