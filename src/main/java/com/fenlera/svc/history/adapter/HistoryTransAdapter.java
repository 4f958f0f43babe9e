/*
 * Fills one transaction history row per ResultCARowDTO with a type label, the raw time text and a
 * won amount. setGubunText colours the label by comparing its text with the "on" and "off" string
 * resources. getView gives the last row a bottom background and all other rows a centre one, then
 * applies the configured asset font to the row.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soldarix.io.dto.ResultCARowDTO;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.telecom.lgu.OzStore;
import com.fenlera.view.FontChangeCrawler;

import java.util.List;

public class HistoryTransAdapter extends ArrayAdapter<ResultCARowDTO> {

	private int layoutResId;
	private FontChangeCrawler fontCrawler;
	
	public HistoryTransAdapter(Context context, int resource, List<ResultCARowDTO> objects) {
		super(context, resource, objects);
		
		layoutResId = resource;
		
		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// The system service is cast to LayoutInflater and used only to inflate a row when
		// convertView is null.
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(OzStore.xorDecode(""));
		ResultCARowDTO dto = getItem(position);
		View view = convertView != null ? convertView : inflater.inflate(layoutResId, null);
		
		setGubunText(((TextView)view.findViewById(R.id.tv_gubun)), dto.getGubun());
		
		((TextView)view.findViewById(R.id.tv_time)).setText(dto.getDt());		
		((TextView)view.findViewById(R.id.tv_amount)).setText(String.valueOf(MoneyHelper.getKor(dto.getAmt())) + getContext().getString(R.string.won));
		
		// Padding is reset to zero on both paths, so a recycled view carries no leftover padding.
		if(position == getCount() - 1)
		{
			view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_bottom);
			view.findViewById(R.id.ly_listview_bg).setPadding(0, 0, 0, 0);
		}
		else
		{
			view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_center);
			view.findViewById(R.id.ly_listview_bg).setPadding(0, 0, 0, 0);
		}		
		
		fontCrawler.replaceFonts((ViewGroup)view);
		
		return view;
	}
	
	/**
	 * Sets the text first, then colours it blue for the "on" string and red for the "off" string.
	 * Any other text keeps whatever colour the reused view already had. A null str throws at
	 * equals.
	 */
	private void setGubunText(TextView tv, String str)
	{
		tv.setText(str);
		
		if(str.equals(getContext().getString(R.string.history_trans_listview_item_on)))
			tv.setTextColor(Color.rgb(1, 162, 255));
		else if(str.equals(getContext().getString(R.string.history_trans_listview_item_off)))
			tv.setTextColor(Color.rgb(255, 0, 0));
	}
}
