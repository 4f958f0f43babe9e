/*
 * Backs a ListView of points due to expire, using the list passed to the constructor as its data.
 * getView shows each row's statement, its expiry date reformatted from one pattern to another, and
 * its amount formatted by MoneyHelper. If the date cannot be parsed, the raw string is shown
 * instead.
 */
package com.fenlera.svc.point.mypointcontent.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.constants.WidgetConstants;
import com.fenlera.telecom.skt.SEServiceCheck;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyPointTobeExtinctAdapter extends BaseAdapter {
	
    private Context mcontext;
    private LayoutInflater inflater;
    private List<MyPointTobeExtinct> extinctList;
    /**
     * Static, so every instance shares it, and it holds the date of the row most recently bound.
     */
    private static String extinctDate = null;
    public Resources res;
    
    /**
     * date1 and responseDate are overwritten for each row bound, so they hold only the last row's
     * values.
     */
    public  Date date1;
    public String responseDate;
    /**
     * sdf1 parses the stored expiry date and sdf2 formats it for display. Both patterns come from
     * decoded constants.
     */
    public SimpleDateFormat sdf1 = new SimpleDateFormat(WidgetConstants.xorDecode(""));
    public SimpleDateFormat sdf2 = new SimpleDateFormat(SEServiceCheck.xorDecodeSeService(""));
    
    public MyPointTobeExtinctAdapter(Context context, List<MyPointTobeExtinct> extinctList) {
        super();
        this.mcontext = context;
        // Only the reference is stored, so later changes the caller makes to this list show up
        // once the adapter is notified.
        this.extinctList = extinctList;
        this.inflater = (LayoutInflater)this.mcontext.getSystemService(WidgetConstants.xorDecode(""));
        this.res = context.getResources();
    }
    
    /**
     * Appends without calling notifyDataSetChanged, so the caller must notify before the list
     * redraws.
     */
    public void addList(MyPointTobeExtinct list) {
        extinctList.add(list); // List형태로 데이터 추가
    }
    
    @Override
    public int getCount() {
        return extinctList.size(); // 전체 아이템 갯수 반환
    }
    
    @Override
    public Object getItem(int position) {
        return extinctList.get(position); // position에 위치한 데이터 반환
    }
    
    @Override
    public long getItemId(int position) {
        return position; // position 반환
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fonts are replaced only for newly inflated rows, and recycled views keep the fonts
        // already set.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_point_tobe_extinct_item, parent, false); // my_point_tobe_extinct_item을 inflate하여 convertView 참조 획득
            FontChangeCrawler fontChanger = new FontChangeCrawler(this.mcontext.getAssets(), Config.getInstance(this.mcontext).getAssetsFontFileName());
            fontChanger.replaceFonts((ViewGroup)convertView);
        }

        TextView textDetailStatement = (TextView)convertView.findViewById(R.id.savinglist);
        textDetailStatement.setText(extinctList.get(position).getDetailStatement());
        
        TextView textTobeExtinctDate = (TextView)convertView.findViewById(R.id.tobe_extinct_date);
        
        extinctDate = extinctList.get(position).getTobeExtinctDate();
        
        // If parsing fails, the error is logged and the unformatted date string is shown as is.
        try {
            date1 = sdf1.parse(extinctDate);
            responseDate = sdf2.format(date1);
        } catch(ParseException e) {
            LogHelper.e(SEServiceCheck.xorDecodeSeService(""), LogHelper.printStackTraceToString(e));
            responseDate = extinctDate;
        }
        
        textTobeExtinctDate.setText(responseDate);        
        TextView textTobeExtinctPoint = (TextView)convertView.findViewById(R.id.tobe_extinct_point);
        textTobeExtinctPoint.setText(MoneyHelper.getPointStrAndDot(extinctList.get(position).getTobeExtinctPoint()));

        return convertView;
    }
}
