package com.zenvitec.buzzad.benefit.core.article;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.models.Article;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

/**
 * Stand-in for the ad-benefit SDK's articles loader, the SDK's call to its content server. No
 * articles are served here: every load is answered with the empty-response error.
 */
public class ArticlesLoader {

	public interface OnArticlesLoadedListener {
		void onArticlesLoaded(Collection<Article> articles) throws IllegalAccessException, NoSuchMethodException,
				InvocationTargetException;

		void onError(AdError error);
	}

	private final String unitId;

	public ArticlesLoader(String unitId) {
		this.unitId = unitId;
	}

	public void loadArticles(OnArticlesLoadedListener listener, ArticleCategory[] categories, boolean ignoreFrequencyCapping) {
		listener.onError(new AdError(AdError.ErrorType.EMPTY_RESPONSE));
	}
}
