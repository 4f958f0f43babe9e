/*
 * Binds a list of MyAroundProductMyItem entries to rows of a given layout, showing each product's
 * name, point amount, price, distance and thumbnail. The constructor keeps the context, the
 * caller's list and the layout id. getView inflates a row only when the ListView offers no
 * recycled view and applies the configured asset font once at that point. On every call it then
 * fills each text view and starts a thumbnail download when there is an image. getItem returns the
 * item's code rather than the item, and item ids are simply positions.
 */
package com.fenlera.svc.point.myaroundproduct.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.ThumbnailDownloadTask;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MyAroundProductInterface;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.svc.point.mypointcontent.adapter.MyPointTobeExtinct;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class MyAroundProductListAdapter extends BaseAdapter
{
    public Context context;
    public Resources resources;
    public MyAroundProductInterface contentInterface;
    public MyAroundProductRequestData requestData;
    /**
     * Held by reference, so changes the caller makes to this list show up in getCount and getView
     * once the ListView queries the adapter again.
     */
    private ArrayList<MyAroundProductMyItem> items;
    private Integer layoutResId;
    private LayoutInflater inflater;
    /**
     * Each getView call overwrites these view fields, so they only point at the last row bound;
     * every row's views are looked up fresh on each call.
     */
    private TextView titleView;
    private TextView pointView;
    private TextView distanceView;
    private TextView priceView;
    private ImageView thumbnailView;

    public MyAroundProductListAdapter(Context paramContext, Integer paramInteger, ArrayList<MyAroundProductMyItem> paramArrayList)
    {
        this.context = paramContext;
        LayoutInflater localLayoutInflater = (LayoutInflater)paramContext.getSystemService(MyPointTobeExtinct.xorDecode(""));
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

    @Override
    public Object getItem(int paramInt)
    {
        // Code that calls getItemAtPosition on the list gets the product code string, not the item
        // object.
        return this.items.get(paramInt).code;
    }

    @Override
    public long getItemId(int paramInt)
    {
        long l = paramInt;
        return l;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        View localView1 = paramView;
        // Fonts are replaced only on newly inflated rows; a recycled view already carries the
        // replaced fonts, so the per-call work below only sets data.
        if (localView1 == null)
        {
            LayoutInflater localLayoutInflater = this.inflater;
            int i = this.layoutResId.intValue();
            ViewGroup localViewGroup = paramViewGroup;
            // attachToRoot is false, so the parent only supplies layout parameters and the
            // ListView adds the row itself.
            localView1 = localLayoutInflater.inflate(i, localViewGroup, false);
            Context localContext1 = this.context;
            AssetManager localAssetManager = localContext1.getAssets();
            FontChangeCrawler localFontChangeCrawler1 = new FontChangeCrawler(localAssetManager, Config.getInstance(this.context).getAssetsFontFileName());
            ViewGroup localViewGroup1 = (ViewGroup)localView1;
            localFontChangeCrawler1.replaceFonts(localViewGroup1);
        }
        View localView2 = localView1.findViewById(R.id.product_list_title);
        TextView localTextView1 = (TextView)localView2;
        this.titleView = localTextView1;
        TextView localTextView2 = this.titleView;
        String str1 = this.items.get(paramInt).getpName();
        localTextView2.setText(str1);
        View localView3 = localView1.findViewById(R.id.product_list_point);
        TextView localTextView3 = (TextView)localView3;
        this.pointView = localTextView3;
        TextView localTextView4 = this.pointView;
        String str2 = MoneyHelper.getPointStrAndUnit(this.items.get(paramInt).getpPoint());
        localTextView4.setText(str2);
        View localView4 = localView1.findViewById(R.id.product_list_price);
        TextView localTextView5 = (TextView)localView4;
        this.priceView = localTextView5;
        TextView localTextView6 = this.priceView;
        // The price text is the formatted price followed by the won string resource.
        StringBuilder localStringBuilder1 = new StringBuilder();
        String str3 = MoneyHelper.getKor(this.items.get(paramInt).getpPrice());
        StringBuilder localStringBuilder2 = localStringBuilder1.append(str3);
        String str4 = this.context.getString(R.string.won);
        String str5 = localStringBuilder2.append(str4).toString();
        String str6 = str5;
        localTextView6.setText(str6);
        View localView5 = localView1.findViewById(R.id.product_list_distance);
        TextView localTextView7 = (TextView)localView5;
        this.distanceView = localTextView7;
        TextView localTextView8 = this.distanceView;
        // The distance unit is appended before formatting, so MoneyHelper.getKor receives the
        // whole distance-plus-unit string, whereas for the price only the number is formatted.
        StringBuilder localStringBuilder3 = new StringBuilder();
        String str7 = this.items.get(paramInt).getpDis();
        StringBuilder localStringBuilder4 = localStringBuilder3.append(str7);
        String str8 = this.context.getString(R.string.distance_unit);
        String str9 = localStringBuilder4.append(str8).toString();
        String str10 = MoneyHelper.getKor(str9);
        localTextView8.setText(str10);
        View localView6 = localView1.findViewById(R.id.product_thumnail);
        ImageView localImageView = (ImageView)localView6;
        this.thumbnailView = localImageView;
        String str11 = this.items.get(paramInt).getpImage();
        // Only a non-empty image string starts a download, and each bind of such a row starts a
        // new ThumbnailDownloadTask for that view, including when a recycled view is rebound
        // during scrolling.
        if (!str11.equals(""))
        {
            String[] arrayOfString = new String[1];
            arrayOfString[0] = str11;
            new ThumbnailDownloadTask(this.thumbnailView).execute(arrayOfString);
        }
        return localView1;
    }
}
