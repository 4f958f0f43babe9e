package com.zenvitec.buzzad.benefit.presentation.feed;

import android.support.annotation.NonNull;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds what a feed load brought to the view model's ads and articles and keeps them for the unit;
 * a failed load is shown as the view model's error.
 */
class FeedViewModelLoadListener implements FeedObjectsLoader.OnFeedObjectsLoadedListener {
    final FeedViewModel viewModel;
    final String unitId;

    FeedViewModelLoadListener(FeedViewModel viewModel, String unitId) {
        this.viewModel = viewModel;
        this.unitId = unitId;
    }

    @Override
    public void onFeedObjectsLoaded(@NonNull List<NativeAd> ads, @NonNull List<NativeArticle> articles) {
        try {
            List<NativeAd> allAds = viewModel.nativeAds.getValue() == null
                    ? new ArrayList<NativeAd>() : new ArrayList<>(viewModel.nativeAds.getValue());
            allAds.addAll(ads);
            List<NativeArticle> allArticles = viewModel.articles.getValue() == null
                    ? new ArrayList<NativeArticle>() : new ArrayList<>(viewModel.articles.getValue());
            allArticles.addAll(articles);
            viewModel.objectsHolder.set(unitId, viewModel.feedObjectsLoader, allAds, allArticles);
            viewModel.nativeAds.setValue(allAds);
            viewModel.articles.setValue(allArticles);
            viewModel.lastLoadedCount.setValue(ads.size() + articles.size());
            viewModel.loading.setValue(false);
            viewModel.updateTotalReward();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onError(@NonNull AdError error) {
        viewModel.error.setValue(error);
        viewModel.loading.setValue(false);
    }
}
