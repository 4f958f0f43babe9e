package com.zenvitec.buzzad.benefit.core.article;

/**
 * Stand-in for the ad-benefit SDK's article categories, which a feed may ask its articles from. No
 * article service is reached here, so no category is known.
 */
public enum ArticleCategory {
}
