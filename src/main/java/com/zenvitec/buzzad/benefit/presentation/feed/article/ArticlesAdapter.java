package com.zenvitec.buzzad.benefit.presentation.feed.article;

import android.support.v7.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;

import java.util.ArrayList;
import java.util.List;

/** The article rows of the feed, bound by the subclass. */
public abstract class ArticlesAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<NativeArticle> articles = new ArrayList<>();
    protected CampaignInteractor campaignInteractor;

    public void setCampaignInteractor(CampaignInteractor campaignInteractor) {
        this.campaignInteractor = campaignInteractor;
    }

    public void setArticles(List<NativeArticle> list) {
        articles.clear();
        if (list != null) {
            articles.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }
}
