package com.zenvitec.buzzad.benefit.presentation.article;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.article.ArticleCategory;
import com.zenvitec.buzzad.benefit.core.article.ArticlesLoader;

import java.util.List;

/**
 * Loads a unit's articles through the SDK's articles loader and hands them on as NativeArticles
 * (ArticlesLoadedConverter).
 */
public class NativeArticleLoader {

    public interface OnArticlesLoadedListener {
        void onArticlesLoaded(List<NativeArticle> articles);

        void onLoadError(AdError error);
    }

    /** The unit the articles are loaded for. */
    final String config;

    public NativeArticleLoader(String unitId) {
        this.config = unitId;
    }

    public void loadArticles(OnArticlesLoadedListener listener, ArticleCategory[] categories, boolean ignoreFrequencyCapping) {
        new ArticlesLoader(config).loadArticles(new ArticlesLoadedConverter(this, listener), categories,
                ignoreFrequencyCapping);
    }
}
