/*
 * Shows a list of strings, one per row, by setting each row's address_txt text view to the string
 * at that position. Rows are inflated from the given layout only when no recycled view is offered,
 * and the configured asset font is applied at inflation; recycled rows just get their text
 * replaced. getItem returns the string itself, and item ids are positions.
 */
package com.fenlera.svc.point.myaroundproduct.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class MyAroundProductPopUpListAdapter extends BaseAdapter
{
    public Context context;
    public Resources resources;
    private Integer layoutResId;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so the row count follows later changes to the caller's list.
     */
    private ArrayList<String> items;

    public MyAroundProductPopUpListAdapter(Context paramContext, Integer paramInteger, ArrayList<String> paramArrayList)
    {
        this.context = paramContext;
        LayoutInflater localLayoutInflater = (LayoutInflater)paramContext.getSystemService(UserCheckItem.xorDecode(""));
        this.inflater = localLayoutInflater;
        this.items = paramArrayList;
        Integer localInteger = paramInteger;
        this.layoutResId = localInteger;
        Resources localResources = paramContext.getResources();
        this.resources = localResources;
    }

    @Override
    public int getCount()
    {
        return this.items.size();
    }

    /**
     * Narrows the return type to String, which lets getView use the result without a cast.
     */
    @Override
    public String getItem(int paramInt)
    {
        return this.items.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt)
    {
        // The int position widens to long, so an id names a position rather than a particular
        // string.
        return paramInt;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        View localView1 = paramView;
        if (localView1 == null)
        {
            LayoutInflater localLayoutInflater = this.inflater;
            int i = this.layoutResId.intValue();
            ViewGroup localViewGroup = paramViewGroup;
            localView1 = localLayoutInflater.inflate(i, localViewGroup, false);
            Context localContext1 = this.context;
            AssetManager localAssetManager = localContext1.getAssets();
            FontChangeCrawler localFontChangeCrawler1 = new FontChangeCrawler(localAssetManager, Config.getInstance(this.context).getAssetsFontFileName());
            ViewGroup localViewGroup1 = (ViewGroup)localView1;
            localFontChangeCrawler1.replaceFonts(localViewGroup1);
        }
        // The text is set on every call, so a recycled row never keeps its previous string.
        View localView2 = localView1.findViewById(R.id.address_txt);
        TextView localTextView1 = (TextView)localView2;
        String str = getItem(paramInt);
        localTextView1.setText(str);
        return localView1;
    }
}
