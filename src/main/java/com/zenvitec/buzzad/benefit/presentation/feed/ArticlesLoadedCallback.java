package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader;

import java.util.ArrayList;
import java.util.List;

/** Keeps the articles (or the error) of a feed load in its loader, then lets the loader report. */
class ArticlesLoadedCallback implements NativeArticleLoader.OnArticlesLoadedListener {
    final FeedObjectsLoader loader;

    ArticlesLoadedCallback(FeedObjectsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onArticlesLoaded(List<NativeArticle> articles) {
        loader.articles = articles;
        loader.notifyIfReady();
    }

    @Override
    public void onLoadError(AdError error) {
        loader.articles = new ArrayList<>();
        loader.articleError = error;
        loader.notifyIfReady();
    }
}
