package com.zenvitec.buzzad.benefit.presentation.feed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenvitec.buzzad.benefit.core.auth.UnitResponse;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;

import java.lang.reflect.InvocationTargetException;

/**
 * The feed list: an optional header, then the ad rows and article rows in the order the blender
 * (DefaultBlender, by the unit's ad-to-article ratio) gives.
 */
public class FeedObjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ItemType { HEADER, AD, CONTENT }

    /** The merged order of the feed's rows. */
    public interface Blendable {
        int getCount();

        int getPosition(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        ItemType getType(int index);
    }

    private final FeedHeaderViewAdapter headerViewAdapter;
    private final AdsAdapter adsAdapter;
    private final ArticlesAdapter articlesAdapter;
    private final DefaultBlender blender;

    FeedObjectsAdapter(FeedHeaderViewAdapter headerViewAdapter, AdsAdapter adsAdapter, ArticlesAdapter articlesAdapter,
                       UnitResponse.Settings settings)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.headerViewAdapter = headerViewAdapter;
        this.adsAdapter = adsAdapter;
        this.articlesAdapter = articlesAdapter;
        this.blender = new DefaultBlender(adsAdapter, articlesAdapter, headerViewAdapter != null, settings);
    }

    /** Blends in the rows added to the ads and articles adapters since the last call. */
    void refresh() {
        try {
            blender.interleave();
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
        notifyDataSetChanged();
    }

    void onTotalRewardUpdated(int totalReward) {
        if (headerViewAdapter != null) {
            headerViewAdapter.onTotalRewardUpdated(totalReward);
        }
    }

    @Override
    public int getItemCount() {
        return blender.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return blender.getType(position).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (ItemType.values()[viewType]) {
            case HEADER:
                return new RecyclerView.ViewHolder(headerViewAdapter.onCreateView(parent)) {
                };
            case AD:
                return adsAdapter.onCreateViewHolder(parent, viewType);
            default:
                return articlesAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (blender.getType(position)) {
                case AD:
                    adsAdapter.onBindViewHolder((AdsAdapter.NativeAdViewHolder) holder, blender.getPosition(position));
                    break;
                case CONTENT:
                    ((RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter) articlesAdapter)
                            .onBindViewHolder(holder, blender.getPosition(position));
                    break;
                default:
                    break;
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
