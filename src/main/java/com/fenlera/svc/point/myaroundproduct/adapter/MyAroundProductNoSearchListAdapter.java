/*
 * An adapter that always reports one row and shows the same layout for it, with no data bound.
 * getView inflates the layout and applies the configured asset font only when no recycled view is
 * given. Otherwise it returns the recycled view unchanged, so the row's content comes entirely
 * from the layout resource.
 */
package com.fenlera.svc.point.myaroundproduct.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.fenlera.config.Config;
import com.fenlera.content.instance.MyAroundProductInterface;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.svc.history.dto.PostpaidBillInfoDTO;
import com.fenlera.view.FontChangeCrawler;

public class MyAroundProductNoSearchListAdapter extends BaseAdapter
{
    public Context context;
    public Resources resources;
    /**
     * These public fields are not assigned in this class, so they stay null unless set from
     * outside.
     */
    public MyAroundProductInterface contentInterface;
    public MyAroundProductRequestData requestData;
    private Integer layoutResId;
    private LayoutInflater inflater;
    public LinearLayout listLayout;

    public MyAroundProductNoSearchListAdapter(Context paramContext, Integer paramInteger)
    {
        this.context = paramContext;
        LayoutInflater localLayoutInflater = (LayoutInflater)paramContext.getSystemService(PostpaidBillInfoDTO.xorDecode(""));
        this.inflater = localLayoutInflater;
        Integer localInteger = paramInteger;
        this.layoutResId = localInteger;
        Resources localResources = paramContext.getResources();
        this.resources = localResources;
    }

    @Override
    public int getCount()
    {
        // Fixed at one whatever the data, so the list always shows exactly this one row.
        return 1;
    }

    @Override
    public Object getItem(int paramInt)
    {
        // The item and the id are constants; since only position 0 can be requested, the position
        // is never consulted.
        return Integer.valueOf(1);
    }

    @Override
    public long getItemId(int paramInt)
    {
        return 1L;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        // The position is ignored, and a recycled view gets no further setup because nothing on it
        // depends on data.
        View localView = paramView;
        if (localView == null)
        {
            LayoutInflater localLayoutInflater = this.inflater;
            int i = this.layoutResId.intValue();
            ViewGroup localViewGroup = paramViewGroup;
            localView = localLayoutInflater.inflate(i, localViewGroup, false);
            Context localContext1 = this.context;
            AssetManager localAssetManager = localContext1.getAssets();
            FontChangeCrawler localFontChangeCrawler1 = new FontChangeCrawler(localAssetManager, Config.getInstance(this.context).getAssetsFontFileName());
            ViewGroup localViewGroup1 = (ViewGroup)localView;
            localFontChangeCrawler1.replaceFonts(localViewGroup1);
        }
        return localView;
    }
}
