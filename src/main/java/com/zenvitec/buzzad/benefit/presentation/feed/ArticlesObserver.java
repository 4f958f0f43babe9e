package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;

import java.util.List;

/** Hands the view model's articles to the feed; the list is blended once the page's count follows both lists (LastLoadedCountObserver). */
class ArticlesObserver implements Observer<List<NativeArticle>> {
    final FeedFragment fragment;

    ArticlesObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable List<NativeArticle> articles) {
        fragment.articlesAdapter.setArticles(articles);
    }
}
