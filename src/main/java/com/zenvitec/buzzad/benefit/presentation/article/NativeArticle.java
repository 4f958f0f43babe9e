package com.zenvitec.buzzad.benefit.presentation.article;

import com.zenvitec.buzzad.benefit.core.models.Article;
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign;

/** An article of the feed, with the unit it was loaded for. */
public class NativeArticle implements NativeCampaign {
    private final Article article;
    private final String unitId;

    public NativeArticle(Article article, String unitId) {
        this.article = article;
        this.unitId = unitId;
    }

    public Article getArticle() {
        return article;
    }
}
