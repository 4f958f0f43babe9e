package com.zenvitec.buzzad.benefit.presentation.article;

import com.zenvitec.buzzad.benefit.core.models.Article;
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign;

/** An article of the feed. */
public class NativeArticle implements NativeCampaign {
    private final Article article;

    public NativeArticle(Article article, String unitId) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
