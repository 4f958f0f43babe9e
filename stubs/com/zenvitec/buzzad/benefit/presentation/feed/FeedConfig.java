package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.article.ArticleCategory;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.DefaultAdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.DefaultArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.DefaultFeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the ad-benefit SDK's feed settings: the unit id and the classes that make the feed
 * screen's toolbar, header, ad rows and article rows (the SDK's defaults where none is given). The
 * feed shows no articles here, as no article service is reached.
 */
public class FeedConfig implements Serializable {

	private final String unitId;
	private final Class<?> feedToolbarHolderClass;
	private final Class<?> feedHeaderViewAdapterClass;
	private final Class<?> adsAdapterClass;
	private final Class<?> articlesAdapterClass;

	private FeedConfig(Builder builder) {
		unitId = builder.unitId;
		feedToolbarHolderClass = builder.feedToolbarHolderClass;
		feedHeaderViewAdapterClass = builder.feedHeaderViewAdapterClass;
		adsAdapterClass = builder.adsAdapterClass;
		articlesAdapterClass = builder.articlesAdapterClass;
	}

	public String getUnitId() {
		return unitId;
	}

	public FeedToolbarHolder buildFeedToolbarHolder() throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		return feedToolbarHolderClass == null ? null : (FeedToolbarHolder) create(feedToolbarHolderClass);
	}

	public FeedHeaderViewAdapter buildHeaderViewAdapter() throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		return (FeedHeaderViewAdapter) create(feedHeaderViewAdapterClass == null
				? DefaultFeedHeaderViewAdapter.class : feedHeaderViewAdapterClass);
	}

	public AdsAdapter buildAdsAdapter() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return (AdsAdapter) create(adsAdapterClass == null ? DefaultAdsAdapter.class : adsAdapterClass);
	}

	public ArticlesAdapter buildArticlesAdapter() throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		return (ArticlesAdapter) create(articlesAdapterClass == null ? DefaultArticlesAdapter.class : articlesAdapterClass);
	}

	private static Object create(Class<?> type) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		try {
			return type.getConstructor().newInstance();
		} catch (InstantiationException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean isAutoLoadingEnabled() {
		return true;
	}

	public boolean isArticlesEnabled() {
		return false;
	}

	public ArticleCategory[] getArticleCategories() {
		return null;
	}

	public boolean isImageTypeEnabled() {
		return true;
	}

	public Integer getSeparatorColorResId() {
		return null;
	}

	public Integer getSeparatorColor() {
		return null;
	}

	public int getSeparatorHeight() {
		return 0;
	}

	public int getSeparatorHorizontalMargin() {
		return 0;
	}

	public static class Builder {
		private final String unitId;
		private Class<?> feedToolbarHolderClass;
		private Class<?> feedHeaderViewAdapterClass;
		private Class<?> adsAdapterClass;
		private Class<?> articlesAdapterClass;

		public Builder(String unitId) {
			this.unitId = unitId;
		}

		public Builder feedToolbarHolderClass(Class<?> feedToolbarHolderClass) {
			this.feedToolbarHolderClass = feedToolbarHolderClass;
			return this;
		}

		public Builder feedHeaderViewAdapterClass(Class<? extends FeedHeaderViewAdapter> feedHeaderViewAdapterClass) {
			this.feedHeaderViewAdapterClass = feedHeaderViewAdapterClass;
			return this;
		}

		public Builder adsAdapterClass(Class<? extends AdsAdapter> adsAdapterClass) {
			this.adsAdapterClass = adsAdapterClass;
			return this;
		}

		public Builder articlesAdapterClass(Class<? extends ArticlesAdapter> articlesAdapterClass) {
			this.articlesAdapterClass = articlesAdapterClass;
			return this;
		}

		public FeedConfig build() {
			return new FeedConfig(this);
		}
	}
}
